package com.sdk.message;

import com.s.event.Event;
import com.s.state.State;
import com.sdk.identity.MessageId;

/**
 * A message between the SDK's parts: whom it goes to, who sent it, its kind and what it carries.
 * Built by the kernels' message builder, it is also the kernel message it extends.
 */
public final class Message extends com.s.message.Message {
    private final MessageId target;
    private final MessageId sender;
    private final MessageId messageType;
    private final Object payload;

    public Message(MessageId target, MessageId sender, MessageId messageType, Object payload) {
        this(null, null, null, null, target, sender, messageType, payload);
    }

    public Message(Event step, State params, State bundle, State primary,
            MessageId target, MessageId sender, MessageId messageType, Object payload) {
        super(step, params, bundle, primary);
        this.target = target;
        this.sender = sender;
        this.messageType = messageType;
        this.payload = payload;
    }

    public MessageId target() {
        return target;
    }

    public MessageId sender() {
        return sender;
    }

    public MessageId messageType() {
        return messageType;
    }

    public Object payload() {
        return payload;
    }
}
