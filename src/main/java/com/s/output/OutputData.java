package com.s.output;

/** Two values sent to the card and the card's response. */
public final class OutputData {
    public final byte[] firstValue;
    public final byte[] secondValue;
    public final byte[] response;

    public OutputData(byte[] firstValue, byte[] secondValue, byte[] response) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.response = response;
    }
}
