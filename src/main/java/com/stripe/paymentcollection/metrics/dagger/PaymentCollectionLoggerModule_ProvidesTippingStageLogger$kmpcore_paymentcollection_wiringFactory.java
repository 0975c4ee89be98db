/*
 * Builds the tipping health logger whose scope type is StageScope, using the same path as the
 * DiscreteScope factory with a different scope type argument. get() fetches a HealthLoggerBuilder
 * from its provider, and the static method passes it to PaymentCollectionLoggerModule.INSTANCE.
 * The module's result is then checked for null before it is returned. The factory keeps no state
 * beyond the builder provider, and nothing is built until get() is called.
 */
package com.stripe.paymentcollection.metrics.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory implements Factory<HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder>> {
  /**
   * Read anew on each get(), so the factory caches neither a builder nor a logger of its own.
   */
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder> get() {
    return providesTippingStageLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilderProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider, so callers holding either
   * provider type end up with an identical factory.
   */
  public static PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory create(
      javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
  }

  public static PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory(healthLoggerBuilderProvider);
  }

  public static HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder> providesTippingStageLogger$kmpcore_paymentcollection_wiring(
      HealthLoggerBuilder healthLoggerBuilder) {
    // A null from the module becomes a NullPointerException here instead of a null logger reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(PaymentCollectionLoggerModule.INSTANCE.providesTippingStageLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilder));
  }
}
