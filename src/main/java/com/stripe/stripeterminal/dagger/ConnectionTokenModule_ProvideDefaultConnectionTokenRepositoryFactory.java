/*
 * Assembles a DefaultConnectionTokenRepository by passing five resolved dependencies to
 * ConnectionTokenModule.INSTANCE: a ConnectionTokenProvider, a Function0 returning a Long, an
 * ExecutorService, a LoggerFactory and a timeout. get() queries the providers in parameter order
 * and passes their values to the static method. That method unboxes the timeout to a primitive
 * long and null-checks the repository the module returns. Nothing is resolved until get() is
 * called.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory implements Factory<DefaultConnectionTokenRepository> {
  private final Provider<ConnectionTokenProvider> tokenProvider;

  /**
   * The provider yields a function object, not a number; the function itself is passed on
   * uncalled, so any reading of the epoch happens later inside the repository.
   */
  private final Provider<Function0<Long>> epochProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Boxed Long provider; its value is unboxed when passed to the static method's long parameter,
   * so a null here throws NullPointerException before the module is reached.
   */
  private final Provider<Long> connectionTokenFetchTimeoutMsProvider;

  public ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Function0<Long>> epochProvider,
      Provider<ExecutorService> executorProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    this.tokenProvider = tokenProvider;
    this.epochProvider = epochProvider;
    this.executorProvider = executorProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.connectionTokenFetchTimeoutMsProvider = connectionTokenFetchTimeoutMsProvider;
  }

  @Override
  public DefaultConnectionTokenRepository get() {
    // Arguments are evaluated left to right, so the token provider is fetched first and the
    // timeout last; the timeout is unboxed at this call.
    return provideDefaultConnectionTokenRepository(tokenProvider.get(), epochProvider.get(), executorProvider.get(), loggerFactoryProvider.get(), connectionTokenFetchTimeoutMsProvider.get());
  }

  /**
   * Every javax.inject provider is wrapped with Providers.asDaggerProvider, including the Long
   * timeout provider, so both overloads store identical field types.
   */
  public static ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory create(
      javax.inject.Provider<ConnectionTokenProvider> tokenProvider,
      javax.inject.Provider<Function0<Long>> epochProvider,
      javax.inject.Provider<ExecutorService> executorProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    return new ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(epochProvider), Providers.asDaggerProvider(executorProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(connectionTokenFetchTimeoutMsProvider));
  }

  public static ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory create(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Function0<Long>> epochProvider,
      Provider<ExecutorService> executorProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    return new ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(tokenProvider, epochProvider, executorProvider, loggerFactoryProvider, connectionTokenFetchTimeoutMsProvider);
  }

  /**
   * The primitive long parameter lets callers that already hold a timeout value skip boxing, while
   * get() reaches it only through unboxing.
   */
  public static DefaultConnectionTokenRepository provideDefaultConnectionTokenRepository(
      ConnectionTokenProvider tokenProvider, Function0<Long> epochProvider,
      ExecutorService executor, LoggerFactory loggerFactory, long connectionTokenFetchTimeoutMs) {
    // A null repository from the module is turned into a NullPointerException here, so get()
    // always returns a non-null repository or throws.
    return Preconditions.checkNotNullFromProvides(ConnectionTokenModule.INSTANCE.provideDefaultConnectionTokenRepository(tokenProvider, epochProvider, executor, loggerFactory, connectionTokenFetchTimeoutMs));
  }
}
