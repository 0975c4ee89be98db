/*
 * Builds the trace-span dispatcher for the dependency graph by calling
 * providesClientLoggerTraceDispatcher on the shared TraceDispatcherModule.INSTANCE, so unlike the
 * observability factories it stores no module. Each get() call resolves the coroutine dispatcher,
 * the log writer and the monitor log system at once and defers the API behind a Lazy. It passes
 * the network-availability provider itself rather than a resolved Boolean. The static method makes
 * the module call and rejects a null result.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.api.gator.ProxySpanPb;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory implements Factory<Dispatcher<ProxySpanPb>> {
    private final Provider<ClientLoggerApi> apiProvider;
    private final Provider<CoroutineDispatcher> ioProvider;
    /**
     * A provider of a Boolean rather than a fixed value: the dispatcher receives the provider
     * itself and can call get() whenever it needs the current network state.
     */
    private final Provider<Boolean> isNetworkAvailableProvider;
    private final Provider<LogWriter> logWriterProvider;
    private final Provider<MonitorLogSystem> monitorLogSystemProvider;

    public TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory(Provider<ClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider, Provider<Boolean> isNetworkAvailableProvider, Provider<LogWriter> logWriterProvider, Provider<MonitorLogSystem> monitorLogSystemProvider) {
        this.apiProvider = apiProvider;
        this.ioProvider = ioProvider;
        this.isNetworkAvailableProvider = isNetworkAvailableProvider;
        this.logWriterProvider = logWriterProvider;
        this.monitorLogSystemProvider = monitorLogSystemProvider;
    }

    @Override // javax.inject.Provider
    public Dispatcher<ProxySpanPb> get() {
        // isNetworkAvailableProvider goes in unresolved, which the javax.inject.Provider parameter
        // accepts because a dagger.internal.Provider is one; the API is deferred through a fresh
        // Lazy on each call.
        return providesClientLoggerTraceDispatcher(DoubleCheck.lazy(this.apiProvider), this.ioProvider.get(), this.isNetworkAvailableProvider, this.logWriterProvider.get(), this.monitorLogSystemProvider.get());
    }

    public static TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory create(javax.inject.Provider<ClientLoggerApi> apiProvider, javax.inject.Provider<CoroutineDispatcher> ioProvider, javax.inject.Provider<Boolean> isNetworkAvailableProvider, javax.inject.Provider<LogWriter> logWriterProvider, javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
        // Adapts each javax.inject.Provider with Providers.asDaggerProvider so it fits the
        // constructor's dagger.internal.Provider parameters.
        return new TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
    }

    public static TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory create(Provider<ClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider, Provider<Boolean> isNetworkAvailableProvider, Provider<LogWriter> logWriterProvider, Provider<MonitorLogSystem> monitorLogSystemProvider) {
        // Overload for providers already of the dagger.internal type; they are stored as given.
        return new TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory(apiProvider, ioProvider, isNetworkAvailableProvider, logWriterProvider, monitorLogSystemProvider);
    }

    public static Dispatcher<ProxySpanPb> providesClientLoggerTraceDispatcher(Lazy<ClientLoggerApi> api, CoroutineDispatcher io, javax.inject.Provider<Boolean> isNetworkAvailable, LogWriter logWriter, MonitorLogSystem monitorLogSystem) {
        // Uses the single INSTANCE instead of a module argument; checkNotNullFromProvides throws a
        // NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(TraceDispatcherModule.INSTANCE.providesClientLoggerTraceDispatcher(api, io, isNetworkAvailable, logWriter, monitorLogSystem));
    }
}
