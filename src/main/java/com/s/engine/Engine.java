package com.s.engine;

import com.s.message.Message;
import com.s.step.StepHandler;

/** Runs a module's messages through the handlers wired to their states. */
public interface Engine {
    void addWiring(StateWiring wiring);

    void setDefaultHandler(StepHandler handler);

    void handle(Message message);
}
