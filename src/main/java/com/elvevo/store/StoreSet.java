package com.elvevo.store;

/** The reader's stores: the card's data (terminalStore), the reader's own and the kernel's. */
public final class StoreSet {
    private final TagStore terminalStore = new TagStore();
    private final TagStore readerStore = new TagStore();
    private final TagStore kernelStore = new TagStore();

    public TagStore terminalStore() {
        return terminalStore;
    }

    public TagStore readerStore() {
        return readerStore;
    }

    public TagStore kernelStore() {
        return kernelStore;
    }
}
