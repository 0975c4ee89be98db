/*
 * Maps the core com.stripe.transaction TransactionRepository to the paymentcollection
 * TransactionRepository through the held PaymentCollectionExternalModule instance. The imported
 * simple name is the output type, and the input is always spelled with its full package, the same
 * layout as the settings repository factory. get fetches the core repository from its provider on
 * each call and never caches the result, so any sharing of instances comes from the providers it
 * is given.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.paymentcollection.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory implements Factory<TransactionRepository> {
  private final PaymentCollectionExternalModule module;

  /**
   * Provider for the core input type, not the paymentcollection repository that get returns.
   */
  private final Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    this.module = module;
    this.coreTransactionRepositoryProvider = coreTransactionRepositoryProvider;
  }

  @Override
  public TransactionRepository get() {
    return providesPaymentCollectionTransactionRepository(module, coreTransactionRepositoryProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory create(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(module, coreTransactionRepositoryProvider);
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(module, Providers.asDaggerProvider(coreTransactionRepositoryProvider));
  }

  public static TransactionRepository providesPaymentCollectionTransactionRepository(
      PaymentCollectionExternalModule instance,
      com.stripe.transaction.TransactionRepository coreTransactionRepository) {
    // Rejects a null from the module with a NullPointerException, so callers of get can rely on a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionTransactionRepository(coreTransactionRepository));
  }
}
