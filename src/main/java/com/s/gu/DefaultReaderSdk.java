package com.s.gu;

import com.sdk.api.ReaderSdk;
import com.sdk.engine.Engine;

/** The SDK over its started engine. */
final class DefaultReaderSdk implements ReaderSdk {
    final Engine engine;

    DefaultReaderSdk(Engine engine) {
        this.engine = engine;
    }
}
