package com.s.machine;

import com.s.engine.Engine;

/** A module's state machine: an engine whose handlers are given as one wiring. */
public interface StateMachine extends Engine {
    void setWiring(StateWiring wiring);
}
