/*
 * Final ProcessingException subtype; because the no-argument constructor is private, outside code
 * can only create it through the message constructor.
 */
package com.gardatia.exception;

public final class ProcessingFailedException extends ProcessingException {
    private ProcessingFailedException() {
        this(null);
    }

    public ProcessingFailedException(String str) {
        super(str);
    }
}
