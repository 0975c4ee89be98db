package com.sdk.config;

import com.sdk.identity.MessageId;

/** The client's message configuration: who the steps send as, and the end session and demand messages' ids. */
public class ClientContext {
    private final MessageId sender;
    private final MessageId endSessionMessageId;
    private final MessageId demandMessageId;

    public ClientContext(MessageId sender, MessageId endSessionMessageId) {
        this(sender, endSessionMessageId, null);
    }

    public ClientContext(MessageId sender, MessageId endSessionMessageId, MessageId demandMessageId) {
        this.sender = sender;
        this.endSessionMessageId = endSessionMessageId;
        this.demandMessageId = demandMessageId;
    }

    public MessageId sender() {
        return sender;
    }

    public MessageId endSessionMessageId() {
        return endSessionMessageId;
    }

    public MessageId demandMessageId() {
        return demandMessageId;
    }
}
