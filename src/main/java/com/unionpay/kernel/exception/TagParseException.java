/*
 * A KernelException subtype whose error field holds the error passed in.
 */
package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.KernelError;

public class TagParseException extends KernelException {
    public TagParseException(KernelError error) {
        super(error);
    }
}
