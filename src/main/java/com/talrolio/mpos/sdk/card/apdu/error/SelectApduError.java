package com.talrolio.mpos.sdk.card.apdu.error;

/** A SELECT reply that failed validation. */
public class SelectApduError extends ApduError {
    public SelectApduError(byte[] response) {
        super(response);
    }
}
