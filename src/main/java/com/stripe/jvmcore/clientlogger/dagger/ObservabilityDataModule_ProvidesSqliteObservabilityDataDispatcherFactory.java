/*
 * Builds the observability-data dispatcher for the dependency graph by passing four inputs from
 * injected providers to the module's own providesSqliteObservabilityDataDispatcher method. The
 * constructor and both create overloads only store the module and the providers. Each later get()
 * call resolves the coroutine dispatcher, the network-availability provider and the monitor log
 * system at once, but wraps the API provider in a Lazy so the API is built only if the dispatcher
 * asks for it. The shared static method makes the module call and rejects a null result.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory implements Factory<Dispatcher<ObservabilityData>> {
    private final ObservabilityDataModule module;
    /**
     * Kept as a provider rather than an instance so get() can put it behind DoubleCheck.lazy
     * instead of building the API up front.
     */
    private final Provider<KmpClientLoggerApi> apiProvider;
    private final Provider<CoroutineDispatcher> ioProvider;
    private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;
    private final Provider<MonitorLogSystem> monitorLogSystemProvider;

    public ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider, Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider, Provider<MonitorLogSystem> monitorLogSystemProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.ioProvider = ioProvider;
        this.isNetworkAvailableProvider = isNetworkAvailableProvider;
        this.monitorLogSystemProvider = monitorLogSystemProvider;
    }

    @Override
    public Dispatcher<ObservabilityData> get() {
        // Nothing is cached here: every call makes a fresh Lazy and calls the module again, so
        // each Lazy holds the API once, only for the dispatcher built in this call.
        return providesSqliteObservabilityDataDispatcher(this.module, DoubleCheck.lazy(this.apiProvider), this.ioProvider.get(), this.isNetworkAvailableProvider.get(), this.monitorLogSystemProvider.get());
    }

    /**
     * Adapts each javax.inject.Provider through Providers.asDaggerProvider so the fields hold the
     * dagger.internal.Provider type the constructor takes.
     */
    public static ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory create(ObservabilityDataModule module, javax.inject.Provider<KmpClientLoggerApi> apiProvider, javax.inject.Provider<CoroutineDispatcher> ioProvider, javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider, javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
        return new ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
    }

    /**
     * Overload for callers that already hold dagger.internal.Provider instances, which are stored
     * unchanged.
     */
    public static ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory create(ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider, Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider, Provider<MonitorLogSystem> monitorLogSystemProvider) {
        return new ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
    }

    /**
     * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException
     * if the module method returns null, so this binding never hands null to the graph.
     */
    public static Dispatcher<ObservabilityData> providesSqliteObservabilityDataDispatcher(ObservabilityDataModule instance, Lazy<KmpClientLoggerApi> api, CoroutineDispatcher io, IsNetworkAvailableProvider isNetworkAvailableProvider, MonitorLogSystem monitorLogSystem) {
        return Preconditions.checkNotNullFromProvides(instance.providesSqliteObservabilityDataDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
    }
}
