/*
 * Supplies a ReactiveReaderStatusListener for Dagger through the Companion of
 * BbposReaderStatusModule, from a CoroutineScope and a LoggerFactory. get() resolves both
 * providers each time and passes them on, scope first and logger second. The result is
 * null-checked before it is returned.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory implements Factory<ReactiveReaderStatusListener> {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<CoroutineScope> scopeProvider;

    /**
     * The constructor takes the scope before the logger factory, which is not the field order.
     * Callers of either create overload must pass the arguments in this order.
     */
    public BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory(Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        this.scopeProvider = scopeProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    public ReactiveReaderStatusListener get() {
        // Each call builds a new listener. It receives whatever scope the scope provider returns
        // at that moment.
        return provideReactiveReaderStatusListener(this.scopeProvider.get(), this.loggerFactoryProvider.get());
    }

    public static BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory create(Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        return new BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory(scopeProvider, loggerFactoryProvider);
    }

    public static BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory create(javax.inject.Provider<CoroutineScope> scopeProvider, javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
        return new BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory(Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(loggerFactoryProvider));
    }

    public static ReactiveReaderStatusListener provideReactiveReaderStatusListener(CoroutineScope scope, LoggerFactory loggerFactory) {
        // The module method is reached through Companion rather than an INSTANCE field. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(BbposReaderStatusModule.Companion.provideReactiveReaderStatusListener(scope, loggerFactory));
    }
}
