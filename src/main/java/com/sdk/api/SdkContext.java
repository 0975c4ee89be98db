package com.sdk.api;

/** The host app's context for the SDK. */
public interface SdkContext {
}
