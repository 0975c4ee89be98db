package com.sdk.outcome;

/** The status of a gateway's outcome. */
public enum OutcomeStatus {
    END_APPLICATION
}
