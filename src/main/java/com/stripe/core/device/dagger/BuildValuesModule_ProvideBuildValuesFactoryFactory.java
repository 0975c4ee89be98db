/*
 * Dagger factory for BuildValuesFactory. On each get() it pulls a HardwareManufacturer and an
 * SdkInt from their providers and passes both to BuildValuesModule.provideBuildValuesFactory. The
 * module instance is held for the factory's life, while the two inputs are fetched again on every
 * call.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.BuildValuesFactory;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.SdkInt;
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
public final class BuildValuesModule_ProvideBuildValuesFactoryFactory implements Factory<BuildValuesFactory> {
  private final BuildValuesModule module;

  private final Provider<HardwareManufacturer> hardwareManufacturerProvider;

  private final Provider<SdkInt> sdkIntProvider;

  public BuildValuesModule_ProvideBuildValuesFactoryFactory(BuildValuesModule module, Provider<HardwareManufacturer> hardwareManufacturerProvider, Provider<SdkInt> sdkIntProvider) {
    this.module = module;
    this.hardwareManufacturerProvider = hardwareManufacturerProvider;
    this.sdkIntProvider = sdkIntProvider;
  }

  @Override
  public BuildValuesFactory get() {
    return provideBuildValuesFactory(module, hardwareManufacturerProvider.get(), sdkIntProvider.get());
  }

  // The javax.inject providers are wrapped by Providers.asDaggerProvider, so both overloads end in
  // the same constructor.
  public static BuildValuesModule_ProvideBuildValuesFactoryFactory create(BuildValuesModule module, javax.inject.Provider<HardwareManufacturer> hardwareManufacturerProvider, javax.inject.Provider<SdkInt> sdkIntProvider) {
    return new BuildValuesModule_ProvideBuildValuesFactoryFactory(module, Providers.asDaggerProvider(hardwareManufacturerProvider), Providers.asDaggerProvider(sdkIntProvider));
  }

  public static BuildValuesModule_ProvideBuildValuesFactoryFactory create(BuildValuesModule module, Provider<HardwareManufacturer> hardwareManufacturerProvider, Provider<SdkInt> sdkIntProvider) {
    return new BuildValuesModule_ProvideBuildValuesFactoryFactory(module, hardwareManufacturerProvider, sdkIntProvider);
  }

  // The static entry point lets callers reach the module without a factory instance, and a null
  // from the module throws instead of being injected.
  public static BuildValuesFactory provideBuildValuesFactory(BuildValuesModule instance, HardwareManufacturer hardwareManufacturer, SdkInt sdkInt) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildValuesFactory(hardwareManufacturer, sdkInt));
  }
}
