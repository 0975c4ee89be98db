/*
 * Assembles a ComponentHealthLogger from an app coroutine scope, a coroutine dispatcher, a clock,
 * two batch dispatchers and a SQLite feature flag repository. Construction is delegated to a
 * ComponentHealthModule instance supplied at creation. Unlike the forms factories, the module is
 * an object passed in rather than a singleton, so it travels with this factory. get() resolves all
 * six providers in argument order and hands them to the static provide method, which calls the
 * module and rejects a null result.
 */
package com.stripe.jvmcore.logging.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.loggingmodels.ComponentHealthLogger;
import com.stripe.proto.api.gator.ProxyEventPb;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ComponentHealthModule_ProvideComponentHealthLoggerFactory implements Factory<ComponentHealthLogger> {
  /**
   * Module instance whose provideComponentHealthLogger builds the logger. It is held directly
   * rather than behind a provider, so every get() uses the same module.
   */
  private final ComponentHealthModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Dispatcher for batches of ProxyEventPb from the gator proto package.
   */
  private final Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider;

  /**
   * Dispatcher for the ProxyEventPb of the clientlogger proto package. The fully qualified name
   * keeps it apart from the imported ProxyEventPb type used by the tape dispatcher.
   */
  private final Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider;

  private final Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider;

  public ComponentHealthModule_ProvideComponentHealthLoggerFactory(ComponentHealthModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Clock> clockProvider,
      Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider,
      Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider,
      Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clockProvider = clockProvider;
    this.tapeBatchDispatcherProvider = tapeBatchDispatcherProvider;
    this.sqlDelightBatchDispatcherProvider = sqlDelightBatchDispatcherProvider;
    this.sqliteFeatureFlagRepositoryProvider = sqliteFeatureFlagRepositoryProvider;
  }

  @Override
  public ComponentHealthLogger get() {
    // Java evaluates arguments left to right, so each call queries the providers in this order:
    // scope, coroutine dispatcher, clock, tape dispatcher, SQLDelight dispatcher, repository. An
    // exception from one leaves the later ones unqueried.
    return provideComponentHealthLogger(module, appScopeProvider.get(), coroutineDispatcherProvider.get(), clockProvider.get(), tapeBatchDispatcherProvider.get(), sqlDelightBatchDispatcherProvider.get(), sqliteFeatureFlagRepositoryProvider.get());
  }

  public static ComponentHealthModule_ProvideComponentHealthLoggerFactory create(
      ComponentHealthModule module, javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider,
      javax.inject.Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider,
      javax.inject.Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    // Each javax.inject provider is wrapped separately, while the module passes through unchanged.
    return new ComponentHealthModule_ProvideComponentHealthLoggerFactory(module, Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(coroutineDispatcherProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(tapeBatchDispatcherProvider), Providers.asDaggerProvider(sqlDelightBatchDispatcherProvider), Providers.asDaggerProvider(sqliteFeatureFlagRepositoryProvider));
  }

  public static ComponentHealthModule_ProvideComponentHealthLoggerFactory create(
      ComponentHealthModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Clock> clockProvider,
      Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider,
      Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider,
      Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    return new ComponentHealthModule_ProvideComponentHealthLoggerFactory(module, appScopeProvider, coroutineDispatcherProvider, clockProvider, tapeBatchDispatcherProvider, sqlDelightBatchDispatcherProvider, sqliteFeatureFlagRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the module and every dependency. The call runs on
   * the instance argument, not on a shared module.
   */
  public static ComponentHealthLogger provideComponentHealthLogger(ComponentHealthModule instance,
      CoroutineScope appScope, CoroutineDispatcher coroutineDispatcher, Clock clock,
      BatchDispatcher<ProxyEventPb> tapeBatchDispatcher,
      BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb> sqlDelightBatchDispatcher,
      SqliteFeatureFlagRepository sqliteFeatureFlagRepository) {
    // A null logger from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentHealthLogger(appScope, coroutineDispatcher, clock, tapeBatchDispatcher, sqlDelightBatchDispatcher, sqliteFeatureFlagRepository));
  }
}
