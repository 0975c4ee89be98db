/*
 * Derives ObservabilityFeatureFlags from a ReaderFeatureFlagsProvider through FeatureFlagModule.
 * get() pulls the provider instance from featureFlagProvider and passes it to the static
 * provideObservabilityFeatureFlags, which calls the module and throws if the module returns null.
 * The dependency is resolved only when get() runs, not when the factory is built. No result is
 * stored, so repeated get() calls reach the module each time.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider;
import com.stripe.jvmcore.logging.ObservabilityFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory implements Factory<ObservabilityFeatureFlags> {
  private final FeatureFlagModule module;

  /**
   * Holds a Provider of the ReaderFeatureFlagsProvider rather than the instance itself, which
   * defers its creation until get().
   */
  private final Provider<ReaderFeatureFlagsProvider> featureFlagProvider;

  public FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory(FeatureFlagModule module,
      Provider<ReaderFeatureFlagsProvider> featureFlagProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ObservabilityFeatureFlags get() {
    return provideObservabilityFeatureFlags(module, featureFlagProvider.get());
  }

  public static FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory create(FeatureFlagModule module,
      javax.inject.Provider<ReaderFeatureFlagsProvider> featureFlagProvider) {
    // Wraps the javax.inject.Provider so that the constructor only ever receives the
    // dagger.internal.Provider type.
    return new FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory(module, Providers.asDaggerProvider(featureFlagProvider));
  }

  public static FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory create(FeatureFlagModule module,
      Provider<ReaderFeatureFlagsProvider> featureFlagProvider) {
    return new FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory(module, featureFlagProvider);
  }

  public static ObservabilityFeatureFlags provideObservabilityFeatureFlags(FeatureFlagModule instance,
      ReaderFeatureFlagsProvider featureFlagProvider) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObservabilityFeatureFlags(featureFlagProvider));
  }
}
