package com.s.cardbuilder;

import com.gardatia.kernel.CardSession;
import com.s.builder.MessageBuilder;
import com.s.key.KernelKey;
import com.s.message.OperationRequest;
import com.s.payload.RequestPayload;

/** Builds the process request: the kernel parameters and a step's data objects, with its flag, to the builder's target. */
public final class CardMessageBuilder extends MessageBuilder {
    public CardMessageBuilder(KernelKey target) {
        super(target);
    }

    public OperationRequest build(CardSession parameters, CardSession card, boolean flag) {
        return new OperationRequest(target, new RequestPayload(null, parameters, card, flag));
    }
}
