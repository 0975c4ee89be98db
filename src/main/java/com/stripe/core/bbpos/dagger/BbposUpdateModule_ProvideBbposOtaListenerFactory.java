/*
 * Supplies BbposOtaListener from a ReaderUpdateListener, a LoggerFactory and a Boolean provider,
 * via the singleton BbposUpdateModule.INSTANCE. On each get the listener and logger factory are
 * resolved to values, but the Boolean provider is passed through unresolved. The module therefore
 * receives something it can query later rather than a flag fixed when the listener is built.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposUpdateModule_ProvideBbposOtaListenerFactory implements Factory<BbposOtaListener> {
  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Kept as a provider rather than a value, because it is forwarded as-is instead of being read in
   * get.
   */
  private final Provider<Boolean> shouldUploadBbposDebugLogProvider;

  public BbposUpdateModule_ProvideBbposOtaListenerFactory(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    this.listenerProvider = listenerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.shouldUploadBbposDebugLogProvider = shouldUploadBbposDebugLogProvider;
  }

  @Override
  public BbposOtaListener get() {
    // Only the first two providers are called here; the third is handed over as a provider, so the
    // flag is read whenever the module or listener asks for it.
    return provideBbposOtaListener(listenerProvider.get(), loggerFactoryProvider.get(), shouldUploadBbposDebugLogProvider);
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      javax.inject.Provider<ReaderUpdateListener> listenerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    // Each of the three javax.inject providers is wrapped, including the Boolean one that get
    // later forwards unresolved.
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(shouldUploadBbposDebugLogProvider));
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(listenerProvider, loggerFactoryProvider, shouldUploadBbposDebugLogProvider);
  }

  /**
   * The third parameter is a javax.inject.Provider, which the dagger.internal provider field
   * satisfies, so get can pass the field straight through.
   */
  public static BbposOtaListener provideBbposOtaListener(ReaderUpdateListener listener,
      LoggerFactory loggerFactory, javax.inject.Provider<Boolean> shouldUploadBbposDebugLog) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BbposUpdateModule.INSTANCE.provideBbposOtaListener(listener, loggerFactory, shouldUploadBbposDebugLog));
  }
}
