package com.sdk.api;

/** A built, started SDK. */
public interface ReaderSdk {
}
