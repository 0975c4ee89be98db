package com.reader.context;

/** Hands the kernel state to the checks that a handler runs. */
public class HandlerContext {
    private final Object kernelState;

    public HandlerContext(Object kernelState) {
        this.kernelState = kernelState;
    }

    public Object getKernelState() {
        return kernelState;
    }
}
