package com.s.message;

import com.s.key.KernelKey;

/** A request between the kernel's steps: the key it is for and what it carries. */
public final class OperationRequest {
    private final KernelKey target;
    private final Object payload;

    public OperationRequest(KernelKey target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public KernelKey target() {
        return target;
    }

    public Object payload() {
        return payload;
    }
}
