/*
 * Dagger factory for HardwareManufacturer. Each get() takes a HardwareManufacturerFactory from its
 * provider and hands it to BuildValuesModule.provideHardwareManufacturer, which reads
 * Build.MANUFACTURER and classifies it.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;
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
public final class BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory implements Factory<HardwareManufacturer> {
  private final BuildValuesModule module;

  private final Provider<HardwareManufacturerFactory> factoryProvider;

  public BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory(BuildValuesModule module, Provider<HardwareManufacturerFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HardwareManufacturer get() {
    // The factory provider is asked on every call, and whether that yields a shared
    // HardwareManufacturerFactory depends on how that provider is scoped.
    return provideHardwareManufacturer(module, factoryProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider and then builds the factory as
  // the other overload does.
  public static BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory create(BuildValuesModule module, javax.inject.Provider<HardwareManufacturerFactory> factoryProvider) {
    return new BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory create(BuildValuesModule module, Provider<HardwareManufacturerFactory> factoryProvider) {
    return new BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory(module, factoryProvider);
  }

  // For example, a build reporting "verifone" in any letter case comes back as the Verifone
  // object, and any other string comes back as Other holding that raw string; a null result
  // throws.
  public static HardwareManufacturer provideHardwareManufacturer(BuildValuesModule instance, HardwareManufacturerFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturer(factory));
  }
}
