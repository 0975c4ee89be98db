package com.unionpay.kernel.kernel;

import com.unionpay.kernel.error.KernelError;

/** What {@link UPContactlessKernel#performTransaction} gives back: the outcome and, when it stopped, why. */
public class UPContactlessResult {
    public Outcome outcome;
    public KernelError error;
}
