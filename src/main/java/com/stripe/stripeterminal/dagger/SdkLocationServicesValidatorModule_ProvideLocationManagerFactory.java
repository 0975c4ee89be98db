/*
 * Supplies the Android LocationManager: get() takes a Context from its provider and asks the
 * stored module instance for the system service. SdkLocationServicesValidatorModule is a class,
 * not an object, so this factory must be given a module instance when it is created, and every
 * get() reuses that instance.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;
import android.location.LocationManager;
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
public final class SdkLocationServicesValidatorModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  // Held as a field rather than reached through INSTANCE, because the module is a Kotlin class and
  // not an object.
  private final SdkLocationServicesValidatorModule module;

  private final Provider<Context> contextProvider;

  public SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(SdkLocationServicesValidatorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  public static SdkLocationServicesValidatorModule_ProvideLocationManagerFactory create(SdkLocationServicesValidatorModule module, javax.inject.Provider<Context> contextProvider) {
    return new SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static SdkLocationServicesValidatorModule_ProvideLocationManagerFactory create(SdkLocationServicesValidatorModule module, Provider<Context> contextProvider) {
    return new SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(SdkLocationServicesValidatorModule instance, Context context) {
    // Any null that the module call returns is turned into a NullPointerException here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
