/*
 * Supplies an EnsureSingleDiscoverOperation by delegating to TerminalModule. get() routes through
 * the static provide method, which calls the module each time and holds nothing between calls.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.discoverreaders.EnsureSingleDiscoverOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideEnsureSingleDiscoverOperationFactory implements Factory<EnsureSingleDiscoverOperation> {
  private final TerminalModule module;

  public TerminalModule_ProvideEnsureSingleDiscoverOperationFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public EnsureSingleDiscoverOperation get() {
    return provideEnsureSingleDiscoverOperation(module);
  }

  public static TerminalModule_ProvideEnsureSingleDiscoverOperationFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideEnsureSingleDiscoverOperationFactory(module);
  }

  public static EnsureSingleDiscoverOperation provideEnsureSingleDiscoverOperation(
      TerminalModule instance) {
    // Throws NullPointerException when the module returns null, so a null guard never reaches
    // discovery code.
    return Preconditions.checkNotNullFromProvides(instance.provideEnsureSingleDiscoverOperation());
  }
}
