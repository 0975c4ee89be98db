/*
 * Base of a reader module: the constructor stores the app context, settings identifier, connection
 * config, client states and connector, and each subclass builds its own state machine and output
 * handler from them.
 */
package com.s.module;

import com.s.app.AppContext;
import com.s.app.Connector;
import com.s.billing.ConnectionBase;
import com.s.ids.Identifier;
import com.s.machine.StateMachine;
import com.s.output.OutputHandler;
import com.s.state.State;

import java.util.List;

/** A reader module: its config, its client states, and the state machine and output handler it makes. */
public abstract class ReaderModule {
    protected final AppContext context;
    protected final Identifier settings;
    protected final ConnectionBase config;
    protected final List<State> states;
    /**
     * Private unlike the other fields, so subclasses reach it only through connector().
     */
    private final Connector connector;

    protected ReaderModule(AppContext context, Identifier settings, ConnectionBase config, List<State> states,
            Connector connector) {
        this.context = context;
        this.settings = settings;
        this.config = config;
        this.states = states;
        this.connector = connector;
    }

    public Connector connector() {
        return connector;
    }

    public abstract StateMachine createStateMachine();

    public abstract OutputHandler createOutputHandler();
}
