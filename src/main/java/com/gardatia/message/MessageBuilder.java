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

    public Message build() {
        return new Message(step, params, bundle, machine);
    }
}
