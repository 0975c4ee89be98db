package com.zaldanix.storage;

/** The response handlers' stores (card data, the card's response objects, terminal data) and the outcome they build. */
public class StoreSet {
    private final TagStore cardDataStore = new TagStore();
    private final TagStore objectStore = new TagStore();
    private final TagStore terminalStore = new TagStore();
    public final TransStateBuilder stateBuilder = new TransStateBuilder();

    public TagStore getCardDataStore() {
        return cardDataStore;
    }

    public TagStore getObjectStore() {
        return objectStore;
    }

    public TagStore getTerminalStore() {
        return terminalStore;
    }
}
