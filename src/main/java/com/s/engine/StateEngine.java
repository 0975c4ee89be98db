/*
 * Routes each message to one handler. Wirings are tried in the order they were added, and the
 * first one that has a handler for the message's primary state takes it. If none does, the default
 * handler takes it. Each handler gets the message, the shared context and this engine.
 */
package com.s.engine;

import com.s.kernel.KernelEventContext;
import com.s.message.Message;
import com.s.state.State;
import com.s.step.StepHandler;

import java.util.ArrayList;
import java.util.List;

/** An engine over one context: a message goes to the handler wired to its state, else to the default handler. */
public class StateEngine implements Engine {
    private final KernelEventContext context;
    public final State state;
    private final List<StateWiring> wirings = new ArrayList<>();
    private StepHandler defaultHandler;

    public StateEngine(KernelEventContext context, State state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public void addWiring(StateWiring wiring) {
        wirings.add(wiring);
    }

    @Override
    public void setDefaultHandler(StepHandler handler) {
        defaultHandler = handler;
    }

    @Override
    public void handle(Message message) {
        // An earlier wiring wins when two wirings map the same state, so the order of addWiring
        // calls decides.
        for (StateWiring wiring : wirings) {
            StepHandler handler = wiring.handlerFor(message.primary());
            if (handler != null) {
                handler.apply(message, context, this);
                return;
            }
        }
        // With no default handler set, a message that matches no wiring is ignored.
        if (defaultHandler != null) {
            defaultHandler.apply(message, context, this);
        }
    }
}
