/*
 * Card-processing error type built on the SDK's MposException, created with or without a message.
 */
package com.gardatia.exception;

import com.talrolio.mpos.sdk.core.exception.MposException;

public class ProcessingException extends MposException {
    public ProcessingException() {
        // The cast selects the Throwable overload, so the exception is created with no cause.
        super((Throwable) null);
    }

    public ProcessingException(String str) {
        super(str);
    }
}
