package com.gardatia.factory;

import com.sdk.factory.MessageFactory;
import com.sdk.identity.MessageId;
import com.sdk.message.Message;

/** Makes messages of one kind to one target, each pairing a sender with the data it carries. */
public class PairFactory extends MessageFactory {
    private final MessageId target;

    public PairFactory(MessageId target, MessageId messageId) {
        super(messageId);
        this.target = target;
    }

    public Message buildPair(MessageId sender, Object data) {
        return new Message(target, sender, messageId, data);
    }
}
