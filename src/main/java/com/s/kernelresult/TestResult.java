/*
 * Holds how a kernel run ended: the constructor takes a kernel error, a communication error and a
 * status, and each getter returns its field as given.
 */
package com.s.kernelresult;

import com.s.error.CommunicationError;
import com.s.error.KernelError;
import com.s.error.Status;

/** What a kernel run ended with: a kernel error, a communication error, or a status. */
public final class TestResult {
    private final KernelError kernelError;
    private final CommunicationError communicationError;
    private final Status status;

    /**
     * The constructor checks nothing, so callers pass whichever of the three apply and read them
     * back through the getters.
     */
    public TestResult(KernelError kernelError, CommunicationError communicationError, Status status) {
        this.kernelError = kernelError;
        this.communicationError = communicationError;
        this.status = status;
    }

    public KernelError getKernelError() {
        return kernelError;
    }

    public CommunicationError getCommunicationError() {
        return communicationError;
    }

    public Status getStatus() {
        return status;
    }
}
