/*
 * Assembles a DefaultReaderPollingManager from six dependencies, three of which are passed on as
 * Lazy handles rather than resolved objects. On each get, the battery and RSSI operation factories
 * and the TerminalOperationExecutor are wrapped with DoubleCheck.lazy, so they are not created
 * until the manager first calls get on them. The ReaderInfoPoller, TerminalStatusManager and
 * CoroutineScope are resolved at once. Deferring the first three lets the manager be built before
 * they exist, which can break construction cycles between the manager and the operations it runs.
 * The ReaderPollingModule singleton does the actual construction.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller;
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory implements Factory<DefaultReaderPollingManager> {
  /**
   * Held as a plain provider. The Lazy in the field names describes how the value is handed on in
   * get, not how it is stored.
   */
  private final Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider;

  private final Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider;

  private final Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider;

  /**
   * Unlike the three fields above, this field and the next two are resolved eagerly inside get.
   */
  private final Provider<ReaderInfoPoller> readerInfoPollerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(
      Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      Provider<ReaderInfoPoller> readerInfoPollerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.operationFactoryLazyProvider = operationFactoryLazyProvider;
    this.rssiOperationFactoryLazyProvider = rssiOperationFactoryLazyProvider;
    this.terminalOperationExecutorLazyProvider = terminalOperationExecutorLazyProvider;
    this.readerInfoPollerProvider = readerInfoPollerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DefaultReaderPollingManager get() {
    // Each get builds fresh Lazy wrappers, so memoization is per manager: a second manager gets
    // its own Lazy objects. Each Lazy calls its provider at most once and returns the cached value
    // after that. For example, if the manager calls get on its battery factory Lazy three times,
    // the provider is queried once. The three eager providers are called in argument order after
    // the wrappers are made.
    return provideDefaultReaderPollingManager(DoubleCheck.lazy(operationFactoryLazyProvider), DoubleCheck.lazy(rssiOperationFactoryLazyProvider), DoubleCheck.lazy(terminalOperationExecutorLazyProvider), readerInfoPollerProvider.get(), statusManagerProvider.get(), scopeProvider.get());
  }

  public static ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory create(
      javax.inject.Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      javax.inject.Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      javax.inject.Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      javax.inject.Provider<ReaderInfoPoller> readerInfoPollerProvider,
      javax.inject.Provider<TerminalStatusManager> statusManagerProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Each javax.inject provider is converted first, so every stored field is a dagger.internal
    // Provider, which DoubleCheck.lazy and get then use the same way.
    return new ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(Providers.asDaggerProvider(operationFactoryLazyProvider), Providers.asDaggerProvider(rssiOperationFactoryLazyProvider), Providers.asDaggerProvider(terminalOperationExecutorLazyProvider), Providers.asDaggerProvider(readerInfoPollerProvider), Providers.asDaggerProvider(statusManagerProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory create(
      Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      Provider<ReaderInfoPoller> readerInfoPollerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(operationFactoryLazyProvider, rssiOperationFactoryLazyProvider, terminalOperationExecutorLazyProvider, readerInfoPollerProvider, statusManagerProvider, scopeProvider);
  }

  /**
   * Static entry point that takes Lazy handles already built, so a caller can supply its own
   * deferral instead of the DoubleCheck wrappers that get creates.
   */
  public static DefaultReaderPollingManager provideDefaultReaderPollingManager(
      Lazy<ReaderBatteryInfoOperationFactory> operationFactoryLazy,
      Lazy<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazy,
      Lazy<TerminalOperationExecutor> terminalOperationExecutorLazy,
      ReaderInfoPoller readerInfoPoller, TerminalStatusManager statusManager, CoroutineScope scope) {
    // A null manager from the module is reported as a NullPointerException at this binding.
    return Preconditions.checkNotNullFromProvides(ReaderPollingModule.INSTANCE.provideDefaultReaderPollingManager(operationFactoryLazy, rssiOperationFactoryLazy, terminalOperationExecutorLazy, readerInfoPoller, statusManager, scope));
  }
}
