package com.sdk.interruption;

import com.sdk.factory.MessageFactory;
import com.sdk.identity.MessageId;
import com.sdk.message.EmptyPayload;
import com.sdk.message.Message;
import com.gardatia.message.MessageBuilder;

/**
 * A {@code MessageFactory} that builds interruption messages from an {@link InterruptionConfig}.
 */
public final class InterruptionMessageFactory extends MessageFactory {

    private InterruptionConfig config;

    /**
     * Constructs a new {@code InterruptionMessageFactory} with the provided interruption configuration
     * and {@link MessageId}.
     *
     * @param config the interruption configuration
     * @param messageId the id of the messages created by this factory
     */
    public InterruptionMessageFactory(InterruptionConfig config, MessageId messageId) {
        super(messageId);

        this.config = config;
    }

    /**
     * <p>The returned message targets the interruption message id of the configuration
     * and carries an empty payload.</p>
     */
    public final Message createInterruption(MessageId message) {
        MessageBuilder builder = new MessageBuilder();
        builder.target = this.config.getInterruptionMessageId();
        builder.sender = message;
        builder.messageType = super.messageId;
        builder.payload = new EmptyPayload();
        return builder.build();
    }

}
