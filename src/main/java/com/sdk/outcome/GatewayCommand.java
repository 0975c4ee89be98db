package com.sdk.outcome;

/** A command to a gateway's controller. */
public enum GatewayCommand {
    STOP
}
