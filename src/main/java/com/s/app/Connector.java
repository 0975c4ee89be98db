package com.s.app;

import com.s.state.State;

/** Where a module's results leave it: handed in by whoever builds the module. */
public interface Connector {
    void deliver(State state, Object result);
}
