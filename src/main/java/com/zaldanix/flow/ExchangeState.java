package com.zaldanix.flow;

import com.s.billing.ConnectionBase;
import com.s.client.ClientContext;
import com.zaldanix.context.FlowState;
import com.zaldanix.pipeline.Routes;

/** A data exchange's run state: the client it answers to and where it goes next. */
public class ExchangeState extends ConnectionBase implements FlowState {
    public final Routes nextSteps;

    public ExchangeState(ClientContext clientContext, Routes nextSteps) {
        super(clientContext);
        this.nextSteps = nextSteps;
    }
}
