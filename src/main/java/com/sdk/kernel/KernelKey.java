package com.sdk.kernel;

/** Names a kernel's message builder or its messages. */
public class KernelKey {
    public final String name;

    public KernelKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KernelKey && ((KernelKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
