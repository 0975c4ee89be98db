/*
 * Dagger factory for SdkInt. Each get() calls SdkIntModule.provideSdkInt, which wraps
 * Build.VERSION.SDK_INT, and rejects a null return through Preconditions.checkNotNullFromProvides.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.SdkInt;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkIntModule_ProvideSdkInt$core_modules_deviceFactory implements Factory<SdkInt> {
  // The module is held because provideSdkInt is a member of the SdkIntModule class, not of an
  // object.
  private final SdkIntModule module;

  public SdkIntModule_ProvideSdkInt$core_modules_deviceFactory(SdkIntModule module) {
    this.module = module;
  }

  @Override
  public SdkInt get() {
    return provideSdkInt(module);
  }

  public static SdkIntModule_ProvideSdkInt$core_modules_deviceFactory create(SdkIntModule module) {
    return new SdkIntModule_ProvideSdkInt$core_modules_deviceFactory(module);
  }

  public static SdkInt provideSdkInt(SdkIntModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkInt());
  }
}
