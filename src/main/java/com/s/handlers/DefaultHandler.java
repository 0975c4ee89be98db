package com.s.handlers;

import com.s.engine.Engine;
import com.s.kernel.AppContext;
import com.s.kernel.KernelEventContext;
import com.s.message.Message;
import com.s.step.StepHandler;

/** Takes the messages no state of the module is wired for, and hands them back to the app. */
public final class DefaultHandler implements StepHandler {
    private final AppContext appContext;

    public DefaultHandler(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void apply(Message message, KernelEventContext context, Engine engine) {
        appContext.dispatch(message);
    }
}
