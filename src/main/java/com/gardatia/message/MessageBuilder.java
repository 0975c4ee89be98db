package com.gardatia.message;

import com.s.event.Event;
import com.s.message.Message;

/** Fills a message field by field; build makes it. */
public final class MessageBuilder {
    public String source;
    public String target;
    public boolean primary;
    public Event payload;

    public Message build() {
        return new Message(source, target, primary, payload);
    }
}
