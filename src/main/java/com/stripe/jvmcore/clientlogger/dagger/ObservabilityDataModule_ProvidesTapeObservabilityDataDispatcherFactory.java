/*
 * Builds the tape-backed observability-data dispatcher for the dependency graph by passing four
 * inputs from injected providers to the module's providesTapeObservabilityDataDispatcher method.
 * Its construction and inputs match those of the SQLite factory; only the module method it calls
 * differs. Each get() call resolves the coroutine dispatcher, the network-availability provider
 * and the monitor log system right away, and defers the API behind a Lazy. The static method makes
 * the module call and turns a null result into an exception.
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

public final class ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory implements Factory<Dispatcher<ObservabilityData>> {
    private final ObservabilityDataModule module;
    /**
     * Held as a provider so get() can defer building the API until the dispatcher first needs it.
     */
    private final Provider<KmpClientLoggerApi> apiProvider;
    private final Provider<CoroutineDispatcher> ioProvider;
    private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;
    private final Provider<MonitorLogSystem> monitorLogSystemProvider;

    public ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory(ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider, Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider, Provider<MonitorLogSystem> monitorLogSystemProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.ioProvider = ioProvider;
        this.isNetworkAvailableProvider = isNetworkAvailableProvider;
        this.monitorLogSystemProvider = monitorLogSystemProvider;
    }

    @Override // javax.inject.Provider
    public Dispatcher<ObservabilityData> get() {
        // Each call resolves three dependencies and builds a new dispatcher; the Lazy made here
        // resolves the API at most once, and only for this one dispatcher.
        return providesTapeObservabilityDataDispatcher(this.module, DoubleCheck.lazy(this.apiProvider), this.ioProvider.get(), this.isNetworkAvailableProvider.get(), this.monitorLogSystemProvider.get());
    }

    public static ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory create(ObservabilityDataModule module, javax.inject.Provider<KmpClientLoggerApi> apiProvider, javax.inject.Provider<CoroutineDispatcher> ioProvider, javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider, javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
        // Wraps every javax.inject.Provider with Providers.asDaggerProvider to match the field
        // types.
        return new ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
    }

    public static ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory create(ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider, Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider, Provider<MonitorLogSystem> monitorLogSystemProvider) {
        // Takes dagger.internal.Provider instances directly, with no wrapping.
        return new ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
    }

    public static Dispatcher<ObservabilityData> providesTapeObservabilityDataDispatcher(ObservabilityDataModule instance, Lazy<KmpClientLoggerApi> api, CoroutineDispatcher io, IsNetworkAvailableProvider isNetworkAvailableProvider, MonitorLogSystem monitorLogSystem) {
        // Throws a NullPointerException through checkNotNullFromProvides when the module method
        // returns null, so the graph never receives null from this binding.
        return Preconditions.checkNotNullFromProvides(instance.providesTapeObservabilityDataDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
    }
}
