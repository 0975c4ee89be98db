package com.s.message;

import com.s.event.Event;

/** A message between the reader's components: who sent it, who it goes to, and what it carries. */
public final class Message {
    private final String source;
    private final String target;
    private final boolean primary;
    private final Event payload;

    public Message(String source, String target, boolean primary, Event payload) {
        this.source = source;
        this.target = target;
        this.primary = primary;
        this.payload = payload;
    }

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    public boolean primary() {
        return primary;
    }

    public Event getPayload() {
        return payload;
    }
}
