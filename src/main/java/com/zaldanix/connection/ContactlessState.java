package com.zaldanix.connection;

import com.s.billing.ConnectionBase;
import com.s.client.ClientContext;
import com.zaldanix.context.FlowState;
import com.zaldanix.pipeline.Routes;

/** A contactless kernel run's state: the client it answers to and where its steps go. */
public class ContactlessState extends ConnectionBase implements FlowState {
    public final Routes routes;

    public ContactlessState(ClientContext clientContext, Routes routes) {
        super(clientContext);
        this.routes = routes;
    }
}
