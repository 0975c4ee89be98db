package com.sdk.builders;

import com.gardatia.factory.PairFactory;
import com.sdk.identity.MessageId;
import com.sdk.message.Message;

/** Makes the authorization messages: a sender paired with the gateway data. */
public final class AuthorizationMessageFactory extends PairFactory {
    public AuthorizationMessageFactory(MessageId target, MessageId messageId) {
        super(target, messageId);
    }

    public Message createAuthorization(MessageId sender, Object data) {
        return buildPair(sender, data);
    }
}
