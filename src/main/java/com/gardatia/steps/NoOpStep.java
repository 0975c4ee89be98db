/*
 * A step handler for states with no entry action: apply ignores its message, context and engine.
 */
package com.gardatia.steps;

import com.s.engine.Engine;
import com.s.kernel.KernelEventContext;
import com.s.message.Message;
import com.s.step.StepHandler;

/** A state whose entry runs nothing. */
public final class NoOpStep implements StepHandler {
    @Override
    public void apply(Message message, KernelEventContext context, Engine engine) {
    }
}
