package com.s.output;

import com.s.state.State;

/** Takes what a module's machine produced in a state. */
public interface OutputHandler {
    void output(State state, Object result);
}
