/*
 * Resumes application selection by starting the context lifecycle again and passing the request,
 * session and callback unchanged to a SelectApplicationProcessor, which then takes the next
 * candidate or produces the empty-list result.
 */
package com.s.fo;

import com.s.callback.StepCallback;
import com.s.context.AppContext;
import com.s.context.Session;
import com.s.message.OperationRequest;
import com.s.pipeline.KernelStep;

public final class SelectionResumeStep implements KernelStep {
    private SelectApplicationProcessor
            delegate;
    private AppContext context;

    public SelectionResumeStep(AppContext context, SelectApplicationProcessor selectApplicationProcessor) {
        this.delegate = selectApplicationProcessor;
        this.context = context;
    }

    @Override
    public final void process(OperationRequest operationRequest, Session session,
                              StepCallback callback) {
        // Only start is called, not prepare first as in SelectionRequestStep, so the lifecycle is
        // restarted without being prepared again.
        this.context.lifecycle().start();
        this.delegate.process(operationRequest, session, callback);
    }
}
