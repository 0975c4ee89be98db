/*
 * Produces a single Boolean computed by FeatureFlagModule from the FeatureFlagsRepository. get()
 * fetches the repository and passes it to the static provideShouldUploadBbposDebugLogFeatureFlag.
 * That method returns a primitive boolean, which get() autoboxes into the Boolean this Factory
 * declares. Nothing is remembered between calls, so each get() fetches the repository again and
 * asks the module again.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // Autoboxing happens here. The static method's primitive result becomes Boolean.TRUE or
    // Boolean.FALSE.
    return provideShouldUploadBbposDebugLogFeatureFlag(module, featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory create(
      FeatureFlagModule module,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    // Converts a javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(module, Providers.asDaggerProvider(featureFlagsRepositoryProvider));
  }

  public static FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(module, featureFlagsRepositoryProvider);
  }

  /**
   * Unlike the other provide methods in this package, this one has no checkNotNullFromProvides,
   * because a primitive boolean cannot be null.
   */
  public static boolean provideShouldUploadBbposDebugLogFeatureFlag(FeatureFlagModule instance,
      FeatureFlagsRepository featureFlagsRepository) {
    return instance.provideShouldUploadBbposDebugLogFeatureFlag(featureFlagsRepository);
  }
}
