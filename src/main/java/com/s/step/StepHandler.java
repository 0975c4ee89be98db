package com.s.step;

/** Handles a message that reaches the state it is wired to. */
public interface StepHandler {
    void apply(com.s.message.Message message, com.s.kernel.KernelEventContext context, com.s.engine.Engine engine);
}
