/*
 * Exposes TerminalModule's debug-build flag as a Boolean binding. get() boxes the primitive that
 * the static helper reads from the module on each call.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.Factory;

public final class TerminalModule_ProvideIsDebugBuildFactory implements Factory<Boolean> {
  private final TerminalModule module;

  public TerminalModule_ProvideIsDebugBuildFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDebugBuild(module);
  }

  public static TerminalModule_ProvideIsDebugBuildFactory create(TerminalModule module) {
    return new TerminalModule_ProvideIsDebugBuildFactory(module);
  }

  /**
   * Returns a primitive, so there is no null check. The value cannot be null before boxing in
   * get().
   */
  public static boolean provideIsDebugBuild(TerminalModule instance) {
    return instance.provideIsDebugBuild();
  }
}
