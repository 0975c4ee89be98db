/*
 * A step handler that passes every message, unchanged, to the app context's dispatch, which
 * appends it to the dispatched queue in arrival order.
 */
package com.s.handler;

import com.s.engine.Engine;
import com.s.kernel.AppContext;
import com.s.kernel.KernelEventContext;
import com.s.message.Message;
import com.s.step.StepHandler;

/** Takes a module's result and hands it to the app. */
public final class ResultHandler implements StepHandler {
    private final AppContext appContext;

    public ResultHandler(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void apply(Message message, KernelEventContext context, Engine engine) {
        // The event context and engine go unused.
        appContext.dispatch(message);
    }
}
