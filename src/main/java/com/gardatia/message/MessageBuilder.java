package com.gardatia.message;

import com.s.event.Event;
import com.s.message.Message;
import com.s.state.State;

/** Builds a {@link Message} from the fields set on it. */
public final class MessageBuilder {
    public Event step;
    public State params;
    public State bundle;
    public State machine;

    /** The same fields as the response handlers name them; a field left null takes the one above. */
    public State source;
    public State target;
    public State primary;
    public Event payload;

    public Message build() {
        return new Message(payload != null ? payload : step, source != null ? source : params,
                target != null ? target : bundle, primary != null ? primary : machine);
    }
}
