package com.sdk.context;

import com.sdk.identity.MessageId;

/** The ids of the messages a transaction sends. */
public final class MessageIds {
    private final MessageId authorizationId;

    public MessageIds(MessageId authorizationId) {
        this.authorizationId = authorizationId;
    }

    public MessageId authorizationId() {
        return authorizationId;
    }
}
