/*
 * A step handler that completes the app's flow on any message, reading neither the message, the
 * event context nor the engine.
 */
package com.s.handler;

import com.s.engine.Engine;
import com.s.flow.FlowController;
import com.s.kernel.AppContext;
import com.s.kernel.KernelEventContext;
import com.s.message.Message;
import com.s.step.StepHandler;

/** The final state: completes the app's flow. */
public final class CompletionHandler implements StepHandler {
    private final AppContext appContext;

    public CompletionHandler(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * A flow that is not a FlowController makes this cast throw ClassCastException.
     */
    @Override
    public void apply(Message message, KernelEventContext context, Engine engine) {
        ((FlowController) appContext.getFlow()).complete();
    }
}
