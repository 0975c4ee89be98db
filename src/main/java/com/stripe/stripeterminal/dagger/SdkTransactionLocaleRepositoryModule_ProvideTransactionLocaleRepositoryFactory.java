/*
 * Supplies TransactionLocaleRepository: get() takes a Context from its provider and passes it to
 * SdkTransactionLocaleRepositoryModule through INSTANCE, since that module is a Kotlin object. The
 * result, an AndroidTransactionLocaleRepository, is what the locale config repository factory is
 * built from. A javax.inject.Provider passed to create is first wrapped by
 * Providers.asDaggerProvider.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;
import com.stripe.transaction.TransactionLocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory implements Factory<TransactionLocaleRepository> {
  private final Provider<Context> contextProvider;

  public SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionLocaleRepository get() {
    // No result is kept, so each get() builds a new repository from whatever Context the provider
    // returns at that moment.
    return provideTransactionLocaleRepository(contextProvider.get());
  }

  public static SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory create(Provider<Context> contextProvider) {
    return new SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(contextProvider);
  }

  public static TransactionLocaleRepository provideTransactionLocaleRepository(Context context) {
    // A null from the module becomes a NullPointerException rather than a returned null.
    return Preconditions.checkNotNullFromProvides(SdkTransactionLocaleRepositoryModule.INSTANCE.provideTransactionLocaleRepository(context));
  }
}
