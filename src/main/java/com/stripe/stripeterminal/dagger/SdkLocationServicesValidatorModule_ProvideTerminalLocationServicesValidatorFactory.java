/*
 * Builds the LocationServicesValidator. get() fetches a LocationManager and a BuildValues from
 * their providers and hands both, with the stored module instance, to the static
 * provideTerminalLocationServicesValidator. That method calls the module, which wraps the two
 * values in an SdkLocationServicesValidator, and rejects a null result. Both create overloads take
 * the module first, and the javax.inject overload wraps each provider with
 * Providers.asDaggerProvider.
 */
package com.stripe.stripeterminal.dagger;

import android.location.LocationManager;
import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator;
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
public final class SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory implements Factory<LocationServicesValidator> {
  private final SdkLocationServicesValidatorModule module;

  // Every get() asks this provider again, so whether validators share one LocationManager depends
  // on that provider's behaviour.
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BuildValues> buildValuesProvider;

  public SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(SdkLocationServicesValidatorModule module, Provider<LocationManager> locationManagerProvider, Provider<BuildValues> buildValuesProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public LocationServicesValidator get() {
    // Java evaluates arguments left to right, so the LocationManager is resolved before
    // BuildValues. If resolving it throws, BuildValues is never requested.
    return provideTerminalLocationServicesValidator(module, locationManagerProvider.get(), buildValuesProvider.get());
  }

  public static SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory create(SdkLocationServicesValidatorModule module, javax.inject.Provider<LocationManager> locationManagerProvider, javax.inject.Provider<BuildValues> buildValuesProvider) {
    return new SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(module, Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(buildValuesProvider));
  }

  public static SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory create(SdkLocationServicesValidatorModule module, Provider<LocationManager> locationManagerProvider, Provider<BuildValues> buildValuesProvider) {
    return new SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(module, locationManagerProvider, buildValuesProvider);
  }

  public static LocationServicesValidator provideTerminalLocationServicesValidator(SdkLocationServicesValidatorModule instance, LocationManager locationManager, BuildValues buildValues) {
    // Only the returned validator is checked for null here; the two arguments are passed to the
    // module as they are.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalLocationServicesValidator(locationManager, buildValues));
  }
}
