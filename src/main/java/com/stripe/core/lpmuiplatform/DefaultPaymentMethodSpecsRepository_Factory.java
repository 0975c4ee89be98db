/*
 * Dagger factory for DefaultPaymentMethodSpecsRepository, built by constructor injection. Each
 * get() takes a PaymentMethodSpecsLoader from its provider and calls the constructor through
 * newInstance.
 */
package com.stripe.core.lpmuiplatform;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultPaymentMethodSpecsRepository_Factory implements Factory<DefaultPaymentMethodSpecsRepository> {
  private final Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider;

  public DefaultPaymentMethodSpecsRepository_Factory(Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    this.paymentMethodSpecsLoaderProvider = paymentMethodSpecsLoaderProvider;
  }

  @Override
  public DefaultPaymentMethodSpecsRepository get() {
    // Repositories handed the same loader share its single lazy read, and they also share the null
    // that read gives when it fails.
    return newInstance(paymentMethodSpecsLoaderProvider.get());
  }

  public static DefaultPaymentMethodSpecsRepository_Factory create(javax.inject.Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    return new DefaultPaymentMethodSpecsRepository_Factory(Providers.asDaggerProvider(paymentMethodSpecsLoaderProvider));
  }

  public static DefaultPaymentMethodSpecsRepository_Factory create(Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    return new DefaultPaymentMethodSpecsRepository_Factory(paymentMethodSpecsLoaderProvider);
  }

  // newInstance takes a loader directly, with no provider and no null check, because a constructor
  // cannot return null.
  public static DefaultPaymentMethodSpecsRepository newInstance(PaymentMethodSpecsLoader paymentMethodSpecsLoader) {
    return new DefaultPaymentMethodSpecsRepository(paymentMethodSpecsLoader);
  }
}
