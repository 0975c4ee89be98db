package com.s.builder;

import com.s.key.KernelKey;

/** Builds the requests a kernel step sends to the step or module its key names. */
public abstract class MessageBuilder {
    protected final KernelKey target;

    protected MessageBuilder(KernelKey target) {
        this.target = target;
    }
}
