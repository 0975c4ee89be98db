package com.s.kernel;

/** The kernel's run: prepared, then started; it holds the result builder and tag reader its steps use. */
public final class KernelLifecycle {
    public ResultBuilder resultBuilder = new ResultBuilder();
    private final TagReader tagReader = new TagReader();
    public boolean prepared;
    public boolean started;

    public void prepare() {
        prepared = true;
    }

    public void start() {
        started = true;
    }

    public TagReader tagReader() {
        return tagReader;
    }
}
