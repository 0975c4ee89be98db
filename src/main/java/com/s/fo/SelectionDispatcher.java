package com.s.fo;

import com.s.callback.StepCallback;
import com.s.context.Session;
import com.s.message.OperationRequest;
import com.s.pipeline.KernelStep;
import com.sdk.session.ReaderSession;

/** Hands the request, session and callback on to the selection step. */
public final class SelectionDispatcher {
    private final KernelStep step;

    public SelectionDispatcher(KernelStep step) {
        this.step = step;
    }

    public void dispatch(OperationRequest request, ReaderSession session, StepCallback callback) {
        step.process(request, (Session) session, callback);
    }
}
