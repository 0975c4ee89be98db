package com.s.crypto;

/** The data a TAC initialisation returns. */
public final class TacData {
    public final byte[] data;

    public TacData(byte[] data) {
        this.data = data;
    }
}
