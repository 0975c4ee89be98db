package com.sdk.triggerdata;

/** What the current step asks of the triggers: the action, the alternate action, or both. */
public final class TriggerState {
    public final boolean actionRequested;
    public final boolean alternateActionRequested;

    public TriggerState(boolean actionRequested, boolean alternateActionRequested) {
        this.actionRequested = actionRequested;
        this.alternateActionRequested = alternateActionRequested;
    }
}
