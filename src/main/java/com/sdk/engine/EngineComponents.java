/*
 * Groups the host's reader, SDK context, transaction handler, UI and config so that they travel as
 * one value. Each constructor argument is kept in a public final field with a Module suffix.
 */
package com.sdk.engine;

import com.sdk.api.CardReader;
import com.sdk.api.ReaderUi;
import com.sdk.api.SdkConfig;
import com.sdk.api.SdkContext;
import com.sdk.api.TransactionHandler;

/** The host's parts an engine is built from. */
public final class EngineComponents {
    public final CardReader readerModule;
    public final SdkContext contextModule;
    public final TransactionHandler handlerModule;
    public final ReaderUi uiModule;
    public final SdkConfig configModule;

    public EngineComponents(CardReader reader, SdkContext sdkContext, TransactionHandler handler, ReaderUi ui,
            SdkConfig config) {
        // Arguments are stored as given, with no null checks.
        this.readerModule = reader;
        this.contextModule = sdkContext;
        this.handlerModule = handler;
        this.uiModule = ui;
        this.configModule = config;
    }
}
