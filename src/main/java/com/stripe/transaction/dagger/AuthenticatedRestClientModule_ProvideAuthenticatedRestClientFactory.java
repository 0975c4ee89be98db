/*
 * Builds an AuthenticatedRestClient for Dagger from four dependencies, each held as a provider.
 * Each get call resolves the user agent provider and the transaction repository at once. It wraps
 * both RestClient providers in Lazy handles, so those clients are fetched only if the module's
 * provider method asks for them. The two static create overloads accept either javax.inject or
 * Dagger providers, and the building is handed to the singleton
 * AuthenticatedRestClientModule.INSTANCE.
 */
package com.stripe.transaction.dagger;

import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.jvmcore.restclient.AuthenticatedRestClient;
import com.stripe.jvmcore.restclient.RestClient;
import com.stripe.transaction.TransactionRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory implements Factory<AuthenticatedRestClient> {
  /**
   * Two RestClient providers share the same type, so their order in the constructor and in create
   * decides which one serves as the base client and which as the files client.
   */
  private final Provider<RestClient> baseRestClientProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<RestClient> baseFilesRestClientProvider;

  public AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory(
      Provider<RestClient> baseRestClientProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<RestClient> baseFilesRestClientProvider) {
    this.baseRestClientProvider = baseRestClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.baseFilesRestClientProvider = baseFilesRestClientProvider;
  }

  @Override
  public AuthenticatedRestClient get() {
    // DoubleCheck.lazy gives a Lazy that calls the wrapped provider at most once and then reuses
    // that result. A new Lazy is made on every get, so this caching covers only one built client.
    return provideAuthenticatedRestClient(DoubleCheck.lazy(baseRestClientProvider), userAgentProvider.get(), transactionRepositoryProvider.get(), DoubleCheck.lazy(baseFilesRestClientProvider));
  }

  public static AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory create(
      javax.inject.Provider<RestClient> baseRestClientProvider,
      javax.inject.Provider<UserAgentProvider> userAgentProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<RestClient> baseFilesRestClientProvider) {
    // Adapts each javax.inject.Provider to Dagger's Provider type before building the factory.
    return new AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory(Providers.asDaggerProvider(baseRestClientProvider), Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(baseFilesRestClientProvider));
  }

  public static AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory create(
      Provider<RestClient> baseRestClientProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<RestClient> baseFilesRestClientProvider) {
    // Takes Dagger providers as they are, without wrapping.
    return new AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory(baseRestClientProvider, userAgentProvider, transactionRepositoryProvider, baseFilesRestClientProvider);
  }

  public static AuthenticatedRestClient provideAuthenticatedRestClient(
      Lazy<RestClient> baseRestClient, UserAgentProvider userAgentProvider,
      TransactionRepository transactionRepository, Lazy<RestClient> baseFilesRestClient) {
    // A null client from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AuthenticatedRestClientModule.INSTANCE.provideAuthenticatedRestClient(baseRestClient, userAgentProvider, transactionRepository, baseFilesRestClient));
  }
}
