/*
 * Per-module connection context that adds the service state, the idle state and the card reader
 * used by GetDolHandler to the client connection base.
 */
package com.s.dol;

public final class GetDolContext extends com.s.billing.ConnectionBase {
    ServiceConfig serviceConfig;
    StateHolder stateHolder;
    com.s.reader.CardReader reader;


    public GetDolContext(final com.s.client.ClientContext clientContext, final ServiceConfig s, final StateHolder stateHolder, final com.s.reader.CardReader reader) {
        super(clientContext);
        this.serviceConfig = s;
        this.stateHolder = stateHolder;
        this.reader = reader;
    }
}
