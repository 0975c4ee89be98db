/*
 * Supplies the TerminalUserAgentProvider that TerminalModule builds from a PosInfoFactory, a
 * TerminalStatusManager and a ReaderDeviceInfoFactory. The constructor keeps the module and the
 * three providers without resolving them. get() fetches one value from each, in parameter order,
 * and passes them to the static provideTerminalUserAgentProvider. That static method is where the
 * module is called and a null result is rejected, so code that already holds the three
 * dependencies can also use it directly.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.jvmcore.environment.TerminalUserAgentProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.terminal.api.PosInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideTerminalUserAgentProviderFactory implements Factory<TerminalUserAgentProvider> {
  private final TerminalModule module;

  private final Provider<PosInfoFactory> posInfoFactoryProvider;

  /**
   * Only the provider is held, so no status manager is requested until get() runs.
   */
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public TerminalModule_ProvideTerminalUserAgentProviderFactory(TerminalModule module,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.module = module;
    this.posInfoFactoryProvider = posInfoFactoryProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public TerminalUserAgentProvider get() {
    // Values are requested in this order: pos info factory, status manager, device info factory.
    // The result is not stored, so each call reaches the module again.
    return provideTerminalUserAgentProvider(module, posInfoFactoryProvider.get(), terminalStatusManagerProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  public static TerminalModule_ProvideTerminalUserAgentProviderFactory create(TerminalModule module,
      javax.inject.Provider<PosInfoFactory> posInfoFactoryProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    // Overload for javax.inject providers. Each is adapted with Providers.asDaggerProvider, so
    // both overloads build the same field types.
    return new TerminalModule_ProvideTerminalUserAgentProviderFactory(module, Providers.asDaggerProvider(posInfoFactoryProvider), Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider));
  }

  public static TerminalModule_ProvideTerminalUserAgentProviderFactory create(TerminalModule module,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    // Takes dagger providers and stores them unchanged.
    return new TerminalModule_ProvideTerminalUserAgentProviderFactory(module, posInfoFactoryProvider, terminalStatusManagerProvider, readerDeviceInfoFactoryProvider);
  }

  public static TerminalUserAgentProvider provideTerminalUserAgentProvider(TerminalModule instance,
      PosInfoFactory posInfoFactory, TerminalStatusManager terminalStatusManager,
      ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalUserAgentProvider(posInfoFactory, terminalStatusManager, readerDeviceInfoFactory));
  }
}
