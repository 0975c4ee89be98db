package com.s.selectbuilder;

import com.gardatia.kernel.CardSession;
import com.s.builder.MessageBuilder;
import com.s.key.KernelKey;
import com.s.message.OperationRequest;
import com.s.payload.RequestPayload;

/** Builds the select request: the kernel parameters, to the builder's target. */
public final class SelectMessageBuilder extends MessageBuilder {
    public SelectMessageBuilder(KernelKey target) {
        super(target);
    }

    public OperationRequest build(CardSession parameters) {
        return new OperationRequest(target, new RequestPayload(null, parameters, parameters, false));
    }
}
