/*
 * Builds messages that carry a card data object to the ServiceConfig's state. GetDolModule wires
 * that state to GetDolHandler.
 */
package com.s.dol;

import com.s.tlv.CallbackHolder;

public final class SessionFactory extends com.s.session.SessionFactoryBase implements com.s.factory.MessageFactory {
    private ServiceConfig serviceConfig;

    public SessionFactory(final ServiceConfig s, final com.s.state.State state) {
        super(state);
        this.serviceConfig = s;
    }

    @Override
    public final com.s.message.Message create(final com.s.state.State event, final com.s.tlv.DataObject cardReaderOO) {
        final com.gardatia.message.MessageBuilder messageBuilder = new com.gardatia.message.MessageBuilder();
        messageBuilder.machine = serviceConfig.machine;
        // The event state becomes the message params, while bundle comes from SessionFactoryBase,
        // so each message built by one factory shares that bundle.
        messageBuilder.params = event;
        messageBuilder.bundle = bundle;
        messageBuilder.step = new CallbackHolder(cardReaderOO);
        return messageBuilder.build();
    }
}
