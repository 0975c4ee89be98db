package com.sdk.config;

import com.sdk.identity.MessageId;

/** The client's message configuration: who the steps send as, and the end session message's id. */
public class ClientContext {
    private final MessageId sender;
    private final MessageId endSessionMessageId;

    public ClientContext(MessageId sender, MessageId endSessionMessageId) {
        this.sender = sender;
        this.endSessionMessageId = endSessionMessageId;
    }

    public MessageId sender() {
        return sender;
    }

    public MessageId endSessionMessageId() {
        return endSessionMessageId;
    }
}
