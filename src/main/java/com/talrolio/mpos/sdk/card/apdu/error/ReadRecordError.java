package com.talrolio.mpos.sdk.card.apdu.error;

/** A READ RECORD reply that failed validation. */
public class ReadRecordError extends ApduError {
    public ReadRecordError(byte[] response) {
        super(response);
    }
}
