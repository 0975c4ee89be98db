/*
 * Forwards the message that completes a kernel's machine to the kernel's event handler.
 * StateMachineBuilder.complete runs this task after marking the machine complete.
 */
package com.s.task;

import com.s.core.AppContext;
import com.s.core.ConnectionData;
import com.s.core.EventHandler;
import com.s.message.ProcessMessage;
import com.s.state.StateBuilder;

/** Runs when a kernel's machine completes: tells the kernel's event handler. */
public class CompletionTask extends Task {
    private final ConnectionData connectionData;
    private final EventHandler eventHandler;

    public CompletionTask(AppContext appContext, ConnectionData connectionData, EventHandler eventHandler) {
        super(appContext);
        this.connectionData = connectionData;
        this.eventHandler = eventHandler;
    }

    @Override
    public void execute(ProcessMessage processMessage, ConnectionData connectionData, StateBuilder stateBuilder) {
        // Hands the message on unchanged to the handler given at construction.
        eventHandler.handle(processMessage);
    }
}
