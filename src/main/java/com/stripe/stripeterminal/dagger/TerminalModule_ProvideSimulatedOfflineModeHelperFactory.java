/*
 * Supplies the SimulatedOfflineModeHelper that TerminalModule builds from a
 * SimulatedOfflineModeRepository. The repository stays behind a provider until get() runs. It then
 * goes to the static provideSimulatedOfflineModeHelper, which calls the module and rejects null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideSimulatedOfflineModeHelperFactory implements Factory<SimulatedOfflineModeHelper> {
  private final TerminalModule module;

  private final Provider<SimulatedOfflineModeRepository> repositoryProvider;

  public TerminalModule_ProvideSimulatedOfflineModeHelperFactory(TerminalModule module,
      Provider<SimulatedOfflineModeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SimulatedOfflineModeHelper get() {
    // Nothing is cached in this class, so every call fetches the repository and reaches the module
    // again.
    return provideSimulatedOfflineModeHelper(module, repositoryProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineModeHelperFactory create(
      TerminalModule module,
      javax.inject.Provider<SimulatedOfflineModeRepository> repositoryProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the other overload takes a
    // dagger provider as it is.
    return new TerminalModule_ProvideSimulatedOfflineModeHelperFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineModeHelperFactory create(
      TerminalModule module, Provider<SimulatedOfflineModeRepository> repositoryProvider) {
    return new TerminalModule_ProvideSimulatedOfflineModeHelperFactory(module, repositoryProvider);
  }

  public static SimulatedOfflineModeHelper provideSimulatedOfflineModeHelper(TerminalModule instance,
      SimulatedOfflineModeRepository repository) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeHelper(repository));
  }
}
