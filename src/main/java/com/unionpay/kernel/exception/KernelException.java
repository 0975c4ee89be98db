package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.KernelError;

/** A failure of the kernel, with the error its result reports. */
public class KernelException extends Exception {
    public final KernelError error;

    public KernelException(KernelError error) {
        super(String.valueOf(error));
        this.error = error;
    }
}
