/*
 * Declares the SDK's setup: each setter returns an SdkBuilder so calls can chain, and build turns
 * the collected settings into a ReaderSdk or throws InitializationException.
 */
package com.sdk.api;

import com.sdk.error.InitializationException;
import com.sdk.logging.LoggerFactory;

import java.util.List;

/** Sets up and builds the SDK. */
public interface SdkBuilder {
    SdkBuilder setTerminalContext(TerminalContext context);

    SdkBuilder setSdkContext(SdkContext sdkContext);

    SdkBuilder setUi(ReaderUi ui);

    SdkBuilder setReader(CardReader cardReader);

    SdkBuilder setProfiles(List<CardProfile> profiles);

    SdkBuilder setLoggerFactory(LoggerFactory loggerFactory);

    SdkBuilder setConfig(SdkConfig config);

    ReaderSdk build() throws InitializationException;
}
