package com.s.pipeline;

import com.s.callback.StepCallback;
import com.s.context.Session;
import com.s.message.OperationRequest;

/** A step of the kernel's selection: works on the request and session, then tells the callback where to go on. */
public interface KernelStep {
    void process(OperationRequest request, Session session, StepCallback callback);
}
