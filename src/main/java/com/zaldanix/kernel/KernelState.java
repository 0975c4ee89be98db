package com.zaldanix.kernel;

/** A value that the kernel state reports. */
public interface KernelState {
    int getValue();
}
