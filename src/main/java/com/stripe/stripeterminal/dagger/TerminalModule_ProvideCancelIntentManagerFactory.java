/*
 * Supplies a CancelIntentManager by delegating to TerminalModule. get() passes the stored module
 * to the static provide method, which asks the module for a manager on every call.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.cancelintent.CancelIntentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideCancelIntentManagerFactory implements Factory<CancelIntentManager> {
  private final TerminalModule module;

  public TerminalModule_ProvideCancelIntentManagerFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public CancelIntentManager get() {
    return provideCancelIntentManager(module);
  }

  public static TerminalModule_ProvideCancelIntentManagerFactory create(TerminalModule module) {
    return new TerminalModule_ProvideCancelIntentManagerFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null, so callers never receive a null
   * manager.
   */
  public static CancelIntentManager provideCancelIntentManager(TerminalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCancelIntentManager());
  }
}
