package com.gardatia.message;

import com.s.event.Event;
import com.s.state.State;
import com.sdk.identity.MessageId;
import com.sdk.message.Message;

/**
 * Builds a message from the fields set on it. The kernel handlers route by {@link State}s and
 * carry an {@link Event}; the SDK's steps route by {@link MessageId}s and carry any payload. The
 * message built is both kinds, so each reads it as its own.
 */
public final class MessageBuilder {
    public Event step;
    public State params;
    public State bundle;
    public State machine;

    /** The same fields as the response handlers name them; a field left null takes the one above. */
    public State source;
    /** A {@link State} for the kernel handlers, a {@link MessageId} for the SDK's steps. */
    public Object target;
    public State primary;
    /** An {@link Event} for the kernel handlers, any payload for the SDK's steps. */
    public Object payload;

    /** Who sends an SDK message, and its kind. */
    public MessageId sender;
    public MessageId messageType;

    public Message build() {
        return new Message(payload instanceof Event ? (Event) payload : step, source != null ? source : params,
                target instanceof State ? (State) target : bundle, primary != null ? primary : machine,
                target instanceof MessageId ? (MessageId) target : null, sender, messageType, payload);
    }
}
