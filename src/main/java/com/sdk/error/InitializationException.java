package com.sdk.error;

/** The SDK could not be built. */
public class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }
}
