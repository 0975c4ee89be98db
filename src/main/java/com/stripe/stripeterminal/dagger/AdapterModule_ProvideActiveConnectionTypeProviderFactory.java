/*
 * Produces an ActiveConnectionTypeProvider from a TerminalStatusManager and a
 * ReaderActivationInfoProvider by calling AdapterModule.INSTANCE. get() resolves both dependencies
 * from their stored providers and passes them to the static provide method, which null-checks the
 * module's result. The factory holds only the two upstream providers and builds nothing until
 * get() is called. Whether repeated get() calls share an instance depends on those providers and
 * on the module, not on this class.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdapterModule_ProvideActiveConnectionTypeProviderFactory implements Factory<ActiveConnectionTypeProvider> {
  /**
   * Supplies the status manager that is passed into the module on every get().
   */
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderActivationInfoProvider> readerActivationInfoProvider;

  public AdapterModule_ProvideActiveConnectionTypeProviderFactory(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerActivationInfoProvider = readerActivationInfoProvider;
  }

  @Override
  public ActiveConnectionTypeProvider get() {
    // Java evaluates the arguments left to right, so the TerminalStatusManager provider is queried
    // before the ReaderActivationInfoProvider provider on each call.
    return provideActiveConnectionTypeProvider(terminalStatusManagerProvider.get(), readerActivationInfoProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
   * reaching the constructor.
   */
  public static AdapterModule_ProvideActiveConnectionTypeProviderFactory create(
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    return new AdapterModule_ProvideActiveConnectionTypeProviderFactory(Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerActivationInfoProvider));
  }

  public static AdapterModule_ProvideActiveConnectionTypeProviderFactory create(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    return new AdapterModule_ProvideActiveConnectionTypeProviderFactory(terminalStatusManagerProvider, readerActivationInfoProvider);
  }

  public static ActiveConnectionTypeProvider provideActiveConnectionTypeProvider(
      TerminalStatusManager terminalStatusManager,
      ReaderActivationInfoProvider readerActivationInfoProvider) {
    // Throws NullPointerException if AdapterModule returns null, so the provider handed out by
    // get() is never null.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideActiveConnectionTypeProvider(terminalStatusManager, readerActivationInfoProvider));
  }
}
