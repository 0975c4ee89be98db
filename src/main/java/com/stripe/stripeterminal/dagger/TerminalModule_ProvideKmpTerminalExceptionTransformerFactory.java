/*
 * Supplies a TerminalKmpExceptionTransformer by delegating to TerminalModule. get() forwards the
 * stored module to the static provide method, which asks the module for a transformer on every
 * call. This class holds no instance of its own.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideKmpTerminalExceptionTransformerFactory implements Factory<TerminalKmpExceptionTransformer> {
  private final TerminalModule module;

  public TerminalModule_ProvideKmpTerminalExceptionTransformerFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public TerminalKmpExceptionTransformer get() {
    return provideKmpTerminalExceptionTransformer(module);
  }

  public static TerminalModule_ProvideKmpTerminalExceptionTransformerFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideKmpTerminalExceptionTransformerFactory(module);
  }

  public static TerminalKmpExceptionTransformer provideKmpTerminalExceptionTransformer(
      TerminalModule instance) {
    // A null transformer from the module is turned into a NullPointerException at this point
    // rather than surfacing later during exception handling.
    return Preconditions.checkNotNullFromProvides(instance.provideKmpTerminalExceptionTransformer());
  }
}
