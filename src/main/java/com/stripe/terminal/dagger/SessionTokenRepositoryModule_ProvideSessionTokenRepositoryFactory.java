/*
 * Supplies a SessionTokenRepository to Dagger by delegating to the module instance held in the
 * factory. Both get and the static provide method end in the module's
 * provideSessionTokenRepository call, and a null result is rejected.
 */
package com.stripe.terminal.dagger;

import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory implements Factory<SessionTokenRepository> {
  private final SessionTokenRepositoryModule module;

  public SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory(
      SessionTokenRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SessionTokenRepository get() {
    return provideSessionTokenRepository(module);
  }

  public static SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory create(
      SessionTokenRepositoryModule module) {
    return new SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory(module);
  }

  public static SessionTokenRepository provideSessionTokenRepository(
      SessionTokenRepositoryModule instance) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionTokenRepository());
  }
}
