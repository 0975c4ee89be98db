package com.sdk.api;

/** The host's SDK settings. */
public interface SdkConfig {
}
