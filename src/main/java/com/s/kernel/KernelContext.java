package com.s.kernel;

/** The kernel a module runs in. */
public final class KernelContext {
}
