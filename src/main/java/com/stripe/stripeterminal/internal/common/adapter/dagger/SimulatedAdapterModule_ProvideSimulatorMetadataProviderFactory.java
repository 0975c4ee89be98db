/*
 * Supplies a SimulatorMetadataProvider for dependency injection by resolving an
 * ApplicationInformationProvider and passing it to
 * SimulatedAdapterModule.INSTANCE.provideSimulatorMetadataProvider. The factory stores only that
 * provider; each get() call resolves it anew and builds the result through the static method,
 * which rejects null.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory implements Factory<SimulatorMetadataProvider> {
  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  public SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    this.applicationInformationProvider = applicationInformationProvider;
  }

  @Override
  public SimulatorMetadataProvider get() {
    // Calls applicationInformationProvider.get() on every invocation, so this factory caches
    // neither the dependency nor the metadata provider.
    return provideSimulatorMetadataProvider(applicationInformationProvider.get());
  }

  public static SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory create(
      javax.inject.Provider<ApplicationInformationProvider> applicationInformationProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider; the other create overload
    // skips this step for Dagger providers.
    return new SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(Providers.asDaggerProvider(applicationInformationProvider));
  }

  public static SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory create(
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    return new SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(applicationInformationProvider);
  }

  public static SimulatorMetadataProvider provideSimulatorMetadataProvider(
      ApplicationInformationProvider applicationInformationProvider) {
    // A null return from the module triggers a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatorMetadataProvider(applicationInformationProvider));
  }
}
