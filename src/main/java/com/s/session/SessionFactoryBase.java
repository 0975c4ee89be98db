package com.s.session;

import com.s.state.State;

/** Makes a module's messages; each carries the module's state as its bundle. */
public abstract class SessionFactoryBase {
    protected final State bundle;

    protected SessionFactoryBase(State state) {
        this.bundle = state;
    }
}
