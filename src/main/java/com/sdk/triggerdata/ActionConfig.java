package com.sdk.triggerdata;

/**
 * What the run's configuration allows the triggers to start: the action with its code, and the
 * alternate action.
 */
public final class ActionConfig {
    public final boolean actionEnabled;
    public final int actionCode;
    public final boolean alternateActionEnabled;

    public ActionConfig(boolean actionEnabled, int actionCode, boolean alternateActionEnabled) {
        this.actionEnabled = actionEnabled;
        this.actionCode = actionCode;
        this.alternateActionEnabled = alternateActionEnabled;
    }
}
