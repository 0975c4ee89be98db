package com.s.key;

/** Names a kernel step, message builder or channel. */
public final class KernelKey {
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
