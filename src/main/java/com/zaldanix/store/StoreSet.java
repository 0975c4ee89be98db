package com.zaldanix.store;

/** The kernel's stores: the card's data, the terminal's configuration and the transaction's own data. */
public final class StoreSet {
    private final TagStore cardStore = new TagStore();
    private final TagStore terminalStore = new TagStore();
    private final TagStore transactionStore = new TagStore();
    public final StoreFlags flags = new StoreFlags();

    public TagStore cardStore() {
        return cardStore;
    }

    public TagStore terminalStore() {
        return terminalStore;
    }

    public TagStore transactionStore() {
        return transactionStore;
    }
}
