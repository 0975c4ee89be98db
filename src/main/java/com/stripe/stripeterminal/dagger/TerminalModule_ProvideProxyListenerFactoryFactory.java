/*
 * Supplies a ProxyReaderListenerFactory by delegating to TerminalModule. On each get(), a
 * LoggerFactory is pulled from its provider and handed to the module's provide method through the
 * static helper.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideProxyListenerFactoryFactory implements Factory<ProxyReaderListenerFactory> {
  private final TerminalModule module;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalModule_ProvideProxyListenerFactoryFactory(TerminalModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ProxyReaderListenerFactory get() {
    // The logger factory is fetched at this point, not at construction, so a new request reaches
    // the provider each time.
    return provideProxyListenerFactory(module, loggerFactoryProvider.get());
  }

  public static TerminalModule_ProvideProxyListenerFactoryFactory create(TerminalModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TerminalModule_ProvideProxyListenerFactoryFactory(module, loggerFactoryProvider);
  }

  /**
   * javax.inject overload. It adapts the provider with Providers.asDaggerProvider and then uses
   * the same constructor as the other create.
   */
  public static TerminalModule_ProvideProxyListenerFactoryFactory create(TerminalModule module,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new TerminalModule_ProvideProxyListenerFactoryFactory(module, Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ProxyReaderListenerFactory provideProxyListenerFactory(TerminalModule instance,
      LoggerFactory loggerFactory) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideProxyListenerFactory(loggerFactory));
  }
}
