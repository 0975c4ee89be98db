package com.s.store;

/** A transaction's stores: the terminal's data objects, the card's, and the reader's configuration; and its outcome builder. */
public class DataStores {
    private final DataStore terminalStore = new DataStore();
    private final DataStore cardStore = new DataStore();
    private final DataStore configStore = new DataStore();
    public final OutcomeBuilder outcomeBuilder = new OutcomeBuilder();

    public DataStore terminalStore() {
        return terminalStore;
    }

    public DataStore cardStore() {
        return cardStore;
    }

    public DataStore configStore() {
        return configStore;
    }
}
