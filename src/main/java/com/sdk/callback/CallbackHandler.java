package com.sdk.callback;

/** Where the SDK's transaction callbacks go. */
public class CallbackHandler {
}
