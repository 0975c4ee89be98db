package com.s.key;

/** Names a kernel step, message builder or channel: the kernels' {@link com.sdk.kernel.KernelKey} under this package's name. */
public final class KernelKey extends com.sdk.kernel.KernelKey {
    public KernelKey(String name) {
        super(name);
    }
}
