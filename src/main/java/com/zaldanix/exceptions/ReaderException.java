package com.zaldanix.exceptions;

/** Card data that the reader can't use: too short, malformed or failing its checks. */
public class ReaderException extends RuntimeException {
    public ReaderException(String message) {
        super(message);
    }

    public ReaderException(Throwable cause) {
        super(cause);
    }
}
