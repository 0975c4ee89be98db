package com.sdk.demand;

import com.sdk.identity.MessageId;

/** The kind of a demand message and where it goes. */
public final class DemandMessageFactory {
    public final MessageId demandId;
    public final TargetProvider targetProvider;

    public DemandMessageFactory(MessageId demandId, TargetProvider targetProvider) {
        this.demandId = demandId;
        this.targetProvider = targetProvider;
    }

    /** Gives the target of each demand message. */
    public interface TargetProvider {
        MessageId provide();
    }
}
