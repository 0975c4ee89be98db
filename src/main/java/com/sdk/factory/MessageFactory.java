package com.sdk.factory;

import com.sdk.identity.MessageId;

/** Makes the messages of one kind. */
public abstract class MessageFactory {
    /** The kind of the messages this factory makes. */
    protected final MessageId messageId;

    protected MessageFactory(MessageId messageId) {
        this.messageId = messageId;
    }
}
