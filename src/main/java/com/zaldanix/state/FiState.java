package com.zaldanix.state;

import com.zaldanix.session.SessionState;

/** The state of a kernel run's card responses: the kernel session it belongs to. */
public class FiState implements SessionState {
    public final KernelSession kernelSession;

    public FiState(KernelSession kernelSession) {
        this.kernelSession = kernelSession;
    }
}
