/*
 * A KernelException subtype and the base of TlvException, so catching it catches both.
 */
package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.KernelError;

public class ResponseParseException extends KernelException {
    public ResponseParseException(KernelError error) {
        super(error);
    }
}
