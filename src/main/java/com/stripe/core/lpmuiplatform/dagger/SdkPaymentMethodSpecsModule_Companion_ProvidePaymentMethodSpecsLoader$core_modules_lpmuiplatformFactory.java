/*
 * Dagger factory for PaymentMethodSpecsLoader. Each get() pulls a CoroutineScope, a dispatcher,
 * the content resolver, the logger factory and a context from their providers and passes them to
 * the provider method on SdkPaymentMethodSpecsModule.Companion. A PaymentMethodSpecsLoader runs no
 * query when it is constructed; its read starts on the first load, and a failed read is logged and
 * gives null. A null return from the module method throws instead of being injected.
 */
package com.stripe.core.lpmuiplatform.dagger;

import android.content.ContentResolver;
import android.content.Context;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader;
import com.stripe.logging.terminal.log.LoggerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory implements Factory<PaymentMethodSpecsLoader> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<Context> contextProvider;

  // Keeps the five providers unresolved, so nothing is fetched until get() runs.
  public SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider, Provider<ContentResolver> contentResolverProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<Context> contextProvider) {
    this.appScopeProvider = appScopeProvider;
    this.ioProvider = ioProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodSpecsLoader get() {
    // Every get() reads all five providers and calls the module method again, in the order of its
    // parameters.
    return providePaymentMethodSpecsLoader(appScopeProvider.get(), ioProvider.get(), contentResolverProvider.get(), loggerFactoryProvider.get(), contextProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider and then builds the factory
  // as the other overload does.
  public static SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory create(javax.inject.Provider<CoroutineScope> appScopeProvider, javax.inject.Provider<CoroutineDispatcher> ioProvider, javax.inject.Provider<ContentResolver> contentResolverProvider, javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<Context> contextProvider) {
    return new SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(contentResolverProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory create(Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider, Provider<ContentResolver> contentResolverProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<Context> contextProvider) {
    return new SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(appScopeProvider, ioProvider, contentResolverProvider, loggerFactoryProvider, contextProvider);
  }

  // Goes through the Companion object that holds the provider method, so no module instance is
  // needed; a null result throws.
  public static PaymentMethodSpecsLoader providePaymentMethodSpecsLoader(CoroutineScope appScope, CoroutineDispatcher io, ContentResolver contentResolver, LoggerFactory loggerFactory, Context context) {
    return Preconditions.checkNotNullFromProvides(SdkPaymentMethodSpecsModule.Companion.providePaymentMethodSpecsLoader$adminkiosk(appScope, io, contentResolver, loggerFactory, context));
  }
}
