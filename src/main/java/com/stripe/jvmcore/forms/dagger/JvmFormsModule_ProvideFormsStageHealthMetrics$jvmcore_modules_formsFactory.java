/*
 * Supplies the forms-domain stage HealthLogger, typed by FormsDomain and StageScope with their
 * builders, by taking a HealthLoggerBuilder from the held provider and handing it to
 * JvmFormsModule.INSTANCE. Each get() resolves the builder again and calls the module again, with
 * no caching here. The static provide method gives the same result for a builder the caller
 * already holds.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory implements Factory<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> {
  /**
   * Source of the HealthLoggerBuilder that the module turns into the typed stage health logger.
   */
  private final Provider<HealthLoggerBuilder> builderProvider;

  public JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(Provider<HealthLoggerBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> get() {
    return provideFormsStageHealthMetrics$jvmcore_modules_forms(builderProvider.get());
  }

  public static JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory create(javax.inject.Provider<HealthLoggerBuilder> builderProvider) {
    // Wraps the javax.inject provider so the field always holds the dagger Provider type; get()
    // behaves the same for both overloads.
    return new JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(Providers.<HealthLoggerBuilder>asDaggerProvider(builderProvider));
  }

  public static JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory create(Provider<HealthLoggerBuilder> builderProvider) {
    return new JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(builderProvider);
  }

  public static HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> provideFormsStageHealthMetrics$jvmcore_modules_forms(HealthLoggerBuilder builder) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideFormsStageHealthMetrics$jvmcore_modules_forms(builder));
  }
}
