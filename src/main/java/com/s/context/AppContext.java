package com.s.context;

import com.s.kernel.KernelLifecycle;
import com.s.message.OperationRequest;

import java.util.ArrayList;
import java.util.List;

/** The reader app as the selection steps see it: the kernel's lifecycle, and the requests they send, in order. */
public class AppContext extends com.sdk.core.AppContext {
    private final KernelLifecycle lifecycle;
    public final List<OperationRequest> sent = new ArrayList<>();

    public AppContext(Object model, KernelLifecycle lifecycle) {
        super(model);
        this.lifecycle = lifecycle;
    }

    public KernelLifecycle lifecycle() {
        return lifecycle;
    }

    public void send(OperationRequest request) {
        sent.add(request);
    }
}
