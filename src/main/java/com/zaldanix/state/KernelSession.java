package com.zaldanix.state;

import com.s.ids.Identifier;
import com.zaldanix.kernels.KernelId;

/** The kernel a run belongs to, and the transaction data its messages carry. */
public class KernelSession {
    private final KernelId kernelId;
    private final Identifier transactionData;

    public KernelSession(KernelId kernelId, Identifier transactionData) {
        this.kernelId = kernelId;
        this.transactionData = transactionData;
    }

    public KernelId getKernelId() {
        return kernelId;
    }

    public Identifier getTransactionData() {
        return transactionData;
    }
}
