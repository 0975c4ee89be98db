/*
 * Holds what each kernel module is built with (app context, settings, connection data, client
 * states and kernel context) in final fields set once by the constructor. Each subclass supplies
 * its own engine and session factory.
 */
package com.s.billing;

import com.s.engine.Engine;
import com.s.ids.Identifier;
import com.s.kernel.AppContext;
import com.s.kernel.KernelContext;
import com.s.session.SessionFactoryBase;
import com.s.state.State;

import java.util.List;

/** A kernel module: its context, its client states, and the engine and session factory it makes. */
public abstract class ModuleBase {
    protected final AppContext appContext;
    protected final Identifier settings;
    protected final ConnectionBase context;
    protected final List<State> states;
    protected final KernelContext kernelContext;

    protected ModuleBase(AppContext appContext, Identifier settings, ConnectionBase context, List<State> states,
            KernelContext kernelContext) {
        this.appContext = appContext;
        this.settings = settings;
        this.context = context;
        this.states = states;
        this.kernelContext = kernelContext;
    }

    /** The module's start state. */
    public State getState() {
        // The start state is the first entry of the list as it was passed in, so the list needs at
        // least one state. An empty list makes this throw IndexOutOfBoundsException.
        return states.get(0);
    }

    public abstract Engine createEngine();

    public abstract SessionFactoryBase createSessionFactory();
}
