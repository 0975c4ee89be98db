/*
 * Supplies a ResetPaymentStateRepository built by AdapterModule.INSTANCE from a UuidGenerator.
 * get() takes a generator from the stored provider and passes it through the static method. That
 * method null-checks the module's result before returning it.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdapterModule_ProvideResetPaymentStateRepositoryFactory implements Factory<ResetPaymentStateRepository> {
  /**
   * Resolved on every get(); the factory keeps no repository, so reuse across calls is up to the
   * module or the provider.
   */
  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public AdapterModule_ProvideResetPaymentStateRepositoryFactory(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public ResetPaymentStateRepository get() {
    return provideResetPaymentStateRepository(uuidGeneratorProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider, so both overloads build
   * the same factory.
   */
  public static AdapterModule_ProvideResetPaymentStateRepositoryFactory create(
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider) {
    return new AdapterModule_ProvideResetPaymentStateRepositoryFactory(Providers.asDaggerProvider(uuidGeneratorProvider));
  }

  public static AdapterModule_ProvideResetPaymentStateRepositoryFactory create(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    return new AdapterModule_ProvideResetPaymentStateRepositoryFactory(uuidGeneratorProvider);
  }

  public static ResetPaymentStateRepository provideResetPaymentStateRepository(
      UuidGenerator uuidGenerator) {
    // A null repository from the module becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideResetPaymentStateRepository(uuidGenerator));
  }
}
