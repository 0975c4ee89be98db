package com.gardatia.message;

import com.sdk.identity.MessageId;
import com.sdk.message.Message;

/** Builds a {@link Message} from the fields set on it. */
public final class MessageBuilder {
    public MessageId target;
    public MessageId sender;
    public MessageId messageType;
    public Object payload;

    public Message build() {
        return new Message(target, sender, messageType, payload);
    }
}
