/*
 * Dagger factory that builds BuildValues by taking a BuildValuesFactory from its provider and
 * handing it to BuildValuesModule.provideBuildValues. Each get() asks the provider again and calls
 * the module again, and the static provideBuildValues rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.core.device.BuildValuesFactory;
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
public final class BuildValuesModule_ProvideBuildValuesFactory implements Factory<BuildValues> {
  private final BuildValuesModule module;

  private final Provider<BuildValuesFactory> factoryProvider;

  public BuildValuesModule_ProvideBuildValuesFactory(BuildValuesModule module, Provider<BuildValuesFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BuildValues get() {
    return provideBuildValues(module, factoryProvider.get());
  }

  // Adapts a javax.inject.Provider to Dagger's own Provider type through
  // Providers.asDaggerProvider, while the other overload takes Dagger's type as it is.
  public static BuildValuesModule_ProvideBuildValuesFactory create(BuildValuesModule module, javax.inject.Provider<BuildValuesFactory> factoryProvider) {
    return new BuildValuesModule_ProvideBuildValuesFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static BuildValuesModule_ProvideBuildValuesFactory create(BuildValuesModule module, Provider<BuildValuesFactory> factoryProvider) {
    return new BuildValuesModule_ProvideBuildValuesFactory(module, factoryProvider);
  }

  public static BuildValues provideBuildValues(BuildValuesModule instance, BuildValuesFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildValues(factory));
  }
}
