/*
 * Supplies a ReaderProvider by delegating to TerminalModule together with a TerminalStatusManager.
 * The status manager is resolved from its provider inside get(), then passed with the module to
 * the static helper, which calls the module's provide method. Each get() repeats both lookups.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.ReaderProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<ReaderProvider> {
  private final TerminalModule module;

  /**
   * Consulted only inside get(). Construction does not touch it, so the status manager need not
   * exist yet when the factory is built.
   */
  private final Provider<TerminalStatusManager> statusManagerProvider;

  public TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(
      TerminalModule module, Provider<TerminalStatusManager> statusManagerProvider) {
    this.module = module;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ReaderProvider get() {
    return provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(module, statusManagerProvider.get());
  }

  public static TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      TerminalModule module, Provider<TerminalStatusManager> statusManagerProvider) {
    return new TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(module, statusManagerProvider);
  }

  /**
   * Overload taking a javax.inject provider. Providers.asDaggerProvider adapts it so this overload
   * shares the constructor with the dagger.internal variant.
   */
  public static TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      TerminalModule module, javax.inject.Provider<TerminalStatusManager> statusManagerProvider) {
    return new TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(module, Providers.asDaggerProvider(statusManagerProvider));
  }

  public static ReaderProvider provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(
      TerminalModule instance, TerminalStatusManager statusManager) {
    // A null ReaderProvider from the module is rejected with NullPointerException. Callers can
    // pass a status manager directly when they already have one.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(statusManager));
  }
}
