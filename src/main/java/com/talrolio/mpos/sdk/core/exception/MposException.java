package com.talrolio.mpos.sdk.core.exception;

/** Base of the kernels' processing failures. */
public class MposException extends RuntimeException {
    public MposException(String message) {
        super(message);
    }

    public MposException(Throwable cause) {
        super(cause);
    }
}
