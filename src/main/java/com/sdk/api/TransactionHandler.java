package com.sdk.api;

/** Takes the SDK's transaction results. */
public interface TransactionHandler {
}
