package com.sdk.message;

import com.sdk.identity.MessageId;

/** A message between the SDK's parts: whom it goes to, who sent it, its kind and what it carries. */
public final class Message {
    private final MessageId target;
    private final MessageId sender;
    private final MessageId messageType;
    private final Object payload;

    public Message(MessageId target, MessageId sender, MessageId messageType, Object payload) {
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
