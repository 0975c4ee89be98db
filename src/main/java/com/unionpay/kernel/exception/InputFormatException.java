/*
 * A KernelException subtype that passes the given error to its base unchanged.
 */
package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.KernelError;

public class InputFormatException extends KernelException {
    public InputFormatException(KernelError error) {
        super(error);
    }
}
