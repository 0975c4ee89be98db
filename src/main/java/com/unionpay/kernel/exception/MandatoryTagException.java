/*
 * A KernelException subtype; the error it is given becomes its message.
 */
package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.KernelError;

public class MandatoryTagException extends KernelException {
    public MandatoryTagException(KernelError error) {
        super(error);
    }
}
