package com.s.store;

/**
 * A kernel run's stores: the session's own data objects, the card's, and the reader's
 * configuration; and the factory of the run's error outcomes.
 */
public class DataContext {
    private final TagStore store;
    private final TagStore icsStore;
    private final TagStore sdkStore;
    public final OutcomeFactory outcomes;

    public DataContext(TagStore store, TagStore icsStore, TagStore sdkStore, OutcomeFactory outcomes) {
        this.store = store;
        this.icsStore = icsStore;
        this.sdkStore = sdkStore;
        this.outcomes = outcomes;
    }

    public TagStore store() {
        return store;
    }

    public TagStore icsStore() {
        return icsStore;
    }

    public TagStore sdkStore() {
        return sdkStore;
    }
}
