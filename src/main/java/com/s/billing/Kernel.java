package com.s.billing;

import com.s.core.AppContext;
import com.s.core.EventHandler;
import com.s.ids.Identifier;
import com.s.messaging.ProcessMessageBuilder;
import com.s.state.StateBuilder;

import java.util.List;

/** A kernel: its data, the ids it answers to, its event handler, and the state machine and message builder it makes. */
public abstract class Kernel {
    protected final AppContext appContext;
    protected final Identifier parameters;
    protected final ConnectionBase connectionData;
    protected final List<Identifier> ids;
    private final EventHandler eventHandler;

    protected Kernel(AppContext appContext, Identifier parameters, ConnectionBase connectionData, List<Identifier> ids,
            EventHandler eventHandler) {
        this.appContext = appContext;
        this.parameters = parameters;
        this.connectionData = connectionData;
        this.ids = ids;
        this.eventHandler = eventHandler;
    }

    public EventHandler eventHandler() {
        return eventHandler;
    }

    public abstract StateBuilder createStateMachine();

    public abstract ProcessMessageBuilder messageBuilder();
}
