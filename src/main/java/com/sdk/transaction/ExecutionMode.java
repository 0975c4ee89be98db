package com.sdk.transaction;

/** Whether the engine runs a transaction on the caller's thread or its own. */
public enum ExecutionMode {
    SYNC, ASYNC
}
