/*
 * Builds a NextActionsImageProvider from TerminalModule, a SettingsRepository and a
 * PaymentMethodSpecsRepository. Both repositories come from providers that are queried inside
 * get(), not when the factory is constructed. The two values are then passed to the module's
 * provide method via the static helper. Because nothing is cached, each get() asks both providers
 * and the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideNextActionsImageProviderFactory implements Factory<NextActionsImageProvider> {
  private final TerminalModule module;

  /**
   * Read once per get(); the lifetime of the repository it returns is decided by the provider
   * supplied at construction.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider;

  public TerminalModule_ProvideNextActionsImageProviderFactory(TerminalModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.paymentMethodSpecsRepositoryProvider = paymentMethodSpecsRepositoryProvider;
  }

  @Override
  public NextActionsImageProvider get() {
    // Settings are resolved before payment method specs, following Java's left-to-right argument
    // evaluation.
    return provideNextActionsImageProvider(module, settingsRepositoryProvider.get(), paymentMethodSpecsRepositoryProvider.get());
  }

  public static TerminalModule_ProvideNextActionsImageProviderFactory create(TerminalModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    return new TerminalModule_ProvideNextActionsImageProviderFactory(module, settingsRepositoryProvider, paymentMethodSpecsRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both create
   * paths end in the same constructor and field types.
   */
  public static TerminalModule_ProvideNextActionsImageProviderFactory create(TerminalModule module,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    return new TerminalModule_ProvideNextActionsImageProviderFactory(module, Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(paymentMethodSpecsRepositoryProvider));
  }

  public static NextActionsImageProvider provideNextActionsImageProvider(TerminalModule instance,
      SettingsRepository settingsRepository, PaymentMethodSpecsRepository paymentMethodSpecsRepository) {
    // Lets callers that already hold both repositories skip the providers. A null from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNextActionsImageProvider(settingsRepository, paymentMethodSpecsRepository));
  }
}
