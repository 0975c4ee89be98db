/*
 * Collects the parts needed to start the reader SDK through fluent setters. build then checks
 * them, resets shared caches, wires an asynchronous DefaultEngine and starts it. The setters only
 * store references, except setLoggerFactory, which registers the factory globally at once. build
 * requires the SDK context, a non-empty profile list, the reader, the UI and the terminal context,
 * and passes config and handler to the engine without a null check. The terminal context and each
 * profile are cast to CardSession, so they must be of that type at runtime.
 */
package com.s.gu;

import com.sdk.apdu.ResponseApdu;
import com.sdk.api.CardProfile;
import com.sdk.api.CardReader;
import com.sdk.api.ReaderSdk;
import com.sdk.api.ReaderUi;
import com.sdk.api.SdkBuilder;
import com.sdk.api.SdkConfig;
import com.sdk.api.SdkContext;
import com.sdk.api.TerminalContext;
import com.sdk.api.TransactionHandler;
import com.sdk.cache.CacheRegistry;
import com.sdk.callback.CallbackHandler;
import com.sdk.core.DefaultEngine;
import com.sdk.engine.Engine;
import com.sdk.engine.EngineComponents;
import com.sdk.engine.EngineState;
import com.sdk.error.InitializationException;
import com.gardatia.kernel.CardSession;
import com.sdk.logging.LoggerFactory;
import com.sdk.logging.LoggerRegistry;
import com.sdk.transaction.ExecutionMode;
import com.sdk.transaction.TransactionDelegate;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class SdkConfigBuilder implements SdkBuilder {
    private TerminalContext terminalContext;
    private SdkContext sdkContext;
    private List<CardProfile> profiles;
    private CardReader reader;
    private TransactionHandler handler;
    private SdkConfig config;
    private ReaderUi ui;

    @Override
    public final SdkBuilder setTerminalContext(TerminalContext context) {
        this.terminalContext = context;
        return this;
    }

    @Override
    public final SdkBuilder setSdkContext(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
        return this;
    }

    @Override
    public final SdkBuilder setUi(ReaderUi ui) {
        this.ui = ui;
        return this;
    }

    @Override
    public final SdkBuilder setReader(CardReader cardReader) {
        this.reader = cardReader;
        return this;
    }

    @Override
    public final SdkBuilder setProfiles(List<CardProfile> profiles) {
        this.profiles = profiles;
        return this;
    }

    @Override
    public final SdkBuilder setLoggerFactory(LoggerFactory loggerFactory) {
        // Takes effect globally when called, not at build time, and stays in place even if build
        // later fails.
        LoggerRegistry.setFactory(loggerFactory);
        return this;
    }

    @Override
    public final SdkBuilder setConfig(SdkConfig config) {
        this.config = config;
        return this;
    }

    @Override
    public final ReaderSdk build() throws InitializationException {
        // A missing part or an empty profile list fails with an IllegalArgumentException that
        // names nothing; the null test on profiles comes first, so isEmpty is not reached on null.
        if (this.sdkContext == null || this.profiles == null || this.reader == null || this.ui == null || this.terminalContext == null || this.profiles.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // collect runs the stream here, so a profile that is not a CardSession throws
        // ClassCastException before any shared state is changed.
        final List<CardSession> cardProfiles = this.profiles.stream().map(profile -> (CardSession) profile).collect(Collectors.toList());
        // Stores the terminal context in a static holder, so each build replaces the session set
        // by an earlier one.
        SessionHolder.INSTANCE.session = (CardSession) this.terminalContext;
        Engine builder;
        try {
            final EngineComponents builderSupports = new EngineComponents(this.reader, this.sdkContext, this.handler, this.ui, this.config);
            // Clears the registry and gives ResponseApdu a fresh map before the engine exists, so
            // the new engine starts without entries left from a previous build.
            CacheRegistry.clear();
            ResponseApdu.cache = new HashMap<>();
            final TransactionDelegate transactionDelegate = new TransactionDelegate(new CallbackHandler());
            // The engine runs in ExecutionMode.ASYNC and takes each module from the
            // EngineComponents built above.
            builder = new DefaultEngine(transactionDelegate, new EngineState(),
                    builderSupports.readerModule, builderSupports.contextModule, builderSupports.handlerModule,
                    builderSupports.uiModule, builderSupports.configModule, ExecutionMode.ASYNC);
        } catch (SecurityException e) {
            throw new InitializationException("Failed to initialize the SDK");
        }
        // start runs outside the try, so its exceptions are not wrapped in
        // InitializationException; the returned DefaultReaderSdk wraps the already started engine.
        builder.start((CardSession) this.terminalContext, cardProfiles);
        return new DefaultReaderSdk(builder);
    }

}
