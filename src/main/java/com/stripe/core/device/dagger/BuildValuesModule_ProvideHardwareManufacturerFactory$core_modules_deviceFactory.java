/*
 * Dagger factory for HardwareManufacturerFactory, which needs no inputs. Each get() asks
 * BuildValuesModule.provideHardwareManufacturerFactory for an instance, and the static method
 * throws if the module returns null.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory implements Factory<HardwareManufacturerFactory> {
  private final BuildValuesModule module;

  // Only the module instance is kept, because the provider method is a member of the
  // BuildValuesModule class rather than of an object.
  public BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory(BuildValuesModule module) {
    this.module = module;
  }

  @Override
  public HardwareManufacturerFactory get() {
    return provideHardwareManufacturerFactory(module);
  }

  public static BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory create(BuildValuesModule module) {
    return new BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory(module);
  }

  public static HardwareManufacturerFactory provideHardwareManufacturerFactory(BuildValuesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturerFactory());
  }
}
