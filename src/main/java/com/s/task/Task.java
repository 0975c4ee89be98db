package com.s.task;

import com.gardatia.kernel.CardSession;
import com.s.command.Command;
import com.s.core.AppContext;
import com.s.core.ConnectionData;
import com.s.ids.Identifier;
import com.s.message.ProcessMessage;
import com.s.state.StateBuilder;

/** What a state of a kernel's machine runs when its event arrives. */
public abstract class Task {
    protected final AppContext appContext;

    protected Task(AppContext appContext) {
        this.appContext = appContext;
    }

    public abstract void execute(ProcessMessage processMessage, ConnectionData connectionData, StateBuilder stateBuilder);

    /** Sends a command to the card; its answer comes back as the given event. */
    protected void sendCommand(Command command, Identifier event, ConnectionData connectionData, Identifier parameters,
            CardSession session) {
        appContext.send(new ProcessMessage(parameters, session, true, command, event, null, null));
    }
}
