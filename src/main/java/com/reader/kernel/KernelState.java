package com.reader.kernel;

/** The kernel's stores and the outcome that its checks fill in. */
public final class KernelState {
    public final OutcomeBuilder outcomeBuilder = new OutcomeBuilder();
    private final DataStore terminalData = new DataStore();
    private final DataStore cardData = new DataStore();
    private final DataStore outputData = new DataStore();

    public DataStore terminalData() {
        return terminalData;
    }

    public DataStore cardData() {
        return cardData;
    }

    public DataStore outputData() {
        return outputData;
    }
}
