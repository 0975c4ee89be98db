package com.sdk.config;

import com.sdk.callbacks.ResultCallback;

/** What a transaction step is set up with: where its outcome goes. */
public class Configuration {
    public final ResultCallback resultCallback;

    public Configuration(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
