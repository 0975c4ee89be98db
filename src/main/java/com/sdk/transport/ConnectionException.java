package com.sdk.transport;

/**
 * Exception for a failed connection call
 */
public final class ConnectionException extends Exception {
    /**
     * Exception with a message
     * @param message Message indicating the exception
     */
    public ConnectionException(final String message) {
        super(message);
    }

    /**
     * Exception with identified cause
     * @param message Message indicating the exception
     * @param cause Cause of failure
     */
    public ConnectionException(final String message, final Throwable cause) {
        // Keeping the cause lets callers see the underlying failure in the stack trace of this
        // checked exception.
        super(message, cause);
    }
}
