/*
 * Supplies a BarcodeScannerModelTransformer by delegating to TerminalModule. get() passes the
 * stored module to the static provide method, which calls the module's own provide method. This
 * class keeps no result, so each get() reaches the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideBarcodeScannerModelTransformerFactory implements Factory<BarcodeScannerModelTransformer> {
  private final TerminalModule module;

  public TerminalModule_ProvideBarcodeScannerModelTransformerFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScannerModelTransformer get() {
    return provideBarcodeScannerModelTransformer(module);
  }

  public static TerminalModule_ProvideBarcodeScannerModelTransformerFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideBarcodeScannerModelTransformerFactory(module);
  }

  public static BarcodeScannerModelTransformer provideBarcodeScannerModelTransformer(
      TerminalModule instance) {
    // A null return from the module throws NullPointerException here instead of being handed to
    // whoever requested the transformer.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeScannerModelTransformer());
  }
}
