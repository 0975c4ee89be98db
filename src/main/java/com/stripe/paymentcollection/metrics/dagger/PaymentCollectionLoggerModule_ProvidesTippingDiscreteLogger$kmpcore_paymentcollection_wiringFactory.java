/*
 * Supplies the tipping health logger whose scope type is DiscreteScope, by handing a
 * HealthLoggerBuilder to the singleton PaymentCollectionLoggerModule. Dagger calls get(), which
 * pulls a builder from the stored provider and passes it to the static provides method. That
 * method forwards to the module and rejects a null result. The create overloads only wire up the
 * factory, so no logger is built until get() runs.
 */
package com.stripe.paymentcollection.metrics.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory implements Factory<HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder>> {
  /**
   * Queried on every get(); the factory stores no logger, so each call goes back to the module
   * rather than returning an earlier result.
   */
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder> get(
      ) {
    return providesTippingDiscreteLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilderProvider.get());
  }

  /**
   * The javax.inject overload wraps its argument with Providers.asDaggerProvider, so both create
   * paths store the same dagger Provider type in the field.
   */
  public static PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory create(
      javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
  }

  public static PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory(healthLoggerBuilderProvider);
  }

  public static HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder> providesTippingDiscreteLogger$kmpcore_paymentcollection_wiring(
      HealthLoggerBuilder healthLoggerBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands a null logger to its callers.
    return Preconditions.checkNotNullFromProvides(PaymentCollectionLoggerModule.INSTANCE.providesTippingDiscreteLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilder));
  }
}
