/*
 * Supplies a BbposDebugLogHandler to Dagger by delegating to
 * BbposControllerListenerModule.INSTANCE. get() resolves a LoggerFactory on every call. It passes
 * on the Boolean provider itself, not its value, so whether debug logs are uploaded is read only
 * when the handler or module calls get() on it. The factory keeps no handler of its own, so each
 * get() asks the module again.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.debuglog.BbposDebugLogHandler;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory implements Factory<BbposDebugLogHandler> {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    /**
     * This provider is stored and forwarded but never resolved in this class. Its Boolean is read
     * only by whoever later calls get() on it.
     */
    private final Provider<Boolean> shouldUploadBbposDebugLogProvider;

    public BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<Boolean> shouldUploadBbposDebugLogProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.shouldUploadBbposDebugLogProvider = shouldUploadBbposDebugLogProvider;
    }

    public BbposDebugLogHandler get() {
        return provideBbposDebugLogHandler(this.loggerFactoryProvider.get(), this.shouldUploadBbposDebugLogProvider);
    }

    public static BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory create(Provider<LoggerFactory> loggerFactoryProvider, Provider<Boolean> shouldUploadBbposDebugLogProvider) {
        return new BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(loggerFactoryProvider, shouldUploadBbposDebugLogProvider);
    }

    /**
     * This overload takes javax.inject providers. Each one is wrapped with
     * Providers.asDaggerProvider before it reaches the constructor.
     */
    public static BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory create(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
        return new BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(shouldUploadBbposDebugLogProvider));
    }

    public static BbposDebugLogHandler provideBbposDebugLogHandler(LoggerFactory loggerFactory, javax.inject.Provider<Boolean> shouldUploadBbposDebugLog) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException here
        // instead of letting null be injected.
        return Preconditions.checkNotNullFromProvides(BbposControllerListenerModule.INSTANCE.provideBbposDebugLogHandler(loggerFactory, shouldUploadBbposDebugLog));
    }
}
