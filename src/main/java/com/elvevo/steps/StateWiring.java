package com.elvevo.steps;

import com.elvevo.labels.Label;
import com.s.gd.ContactlessBaseHandler;
import com.s.state.State;

import java.util.HashMap;
import java.util.Map;

/** Which handler takes each state of a flow, under the wiring's table name. */
public class StateWiring {
    public final Label table;
    private final Map<State, ContactlessBaseHandler> handlers = new HashMap<>();

    public StateWiring(Label table) {
        this.table = table;
    }

    public void bind(State state, ContactlessBaseHandler handler) {
        handlers.put(state, handler);
    }

    /** The handler bound to the state, or null. */
    public ContactlessBaseHandler handlerFor(State state) {
        return handlers.get(state);
    }
}
