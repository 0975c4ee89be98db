/*
 * Adapts the transaction-layer SettingsRepository into the paymentcollection SettingsRepository
 * that get returns. Two different types share the simple name, so the core one is written with its
 * full package in fields and signatures, while the imported name means the paymentcollection type.
 * Each get resolves the core repository from its provider and passes it, with the held module
 * instance, to the module's conversion method.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.paymentcollection.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final PaymentCollectionExternalModule module;

  /**
   * Fully qualified to keep it apart from the imported paymentcollection SettingsRepository.
   * Swapping the two would change which binding this factory reads and which one it returns.
   */
  private final Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    this.module = module;
    this.coreSettingsRepositoryProvider = coreSettingsRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    return providesPaymentCollectionSettingsRepository(module, coreSettingsRepositoryProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory create(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(module, coreSettingsRepositoryProvider);
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(module, Providers.asDaggerProvider(coreSettingsRepositoryProvider));
  }

  public static SettingsRepository providesPaymentCollectionSettingsRepository(
      PaymentCollectionExternalModule instance,
      com.stripe.transaction.SettingsRepository coreSettingsRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionSettingsRepository(coreSettingsRepository));
  }
}
