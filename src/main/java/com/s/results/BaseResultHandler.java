/*
 * Provides a template for result steps: apply casts the context to a ResultContext and lets the
 * subclass report the outcome through processResult. It then closes the session, completes the
 * flow and resets the flow.
 */
package com.s.results;

import com.s.kernel.KernelEventContext;
import com.s.logging.LoggerFactory;

public abstract class BaseResultHandler implements com.s.step.StepHandler {

    protected com.s.log.Logger tag = LoggerFactory.forInstance(this);

    protected com.s.kernel.AppContext appContext;


    public BaseResultHandler(final com.s.kernel.AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public final void apply(final com.s.message.Message params, final KernelEventContext kernelEventContext, final com.s.engine.Engine engine) {
        final com.s.event.ResultContext kernel = (com.s.event.ResultContext) kernelEventContext;


        processResult(params, kernel);

        // Cleanup runs only after processResult returns normally, so an exception from
        // processResult skips closing the session and resetting the flow.
        kernel.session.close();
        ((com.s.flow.FlowController) appContext.getFlow()).complete();
        ((com.s.flow.FlowController) appContext.getFlow()).reset();


    }

    protected abstract void processResult(final com.s.message.Message params, final com.s.event.ResultContext kernelEventContext);
}
