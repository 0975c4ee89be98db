package com.elvevo.core;

import com.reader.kernel.KernelState;

/** The reader's context: its stores and kernel state. */
public class AppContext extends com.zaldanix.context.AppContext {
    public AppContext(Object stores, KernelState kernelState) {
        super(stores, kernelState);
    }
}
