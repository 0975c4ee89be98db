/*
 * Supplies the SimulatedOfflineModeRepository from TerminalModule. The module method takes no
 * arguments, so the factory holds only the module. get() delegates to the static
 * provideSimulatedOfflineModeRepository.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory implements Factory<SimulatedOfflineModeRepository> {
  private final TerminalModule module;

  public TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public SimulatedOfflineModeRepository get() {
    // There is no caching here, so each call asks the module again.
    return provideSimulatedOfflineModeRepository(module);
  }

  public static TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory(module);
  }

  public static SimulatedOfflineModeRepository provideSimulatedOfflineModeRepository(
      TerminalModule instance) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeRepository());
  }
}
