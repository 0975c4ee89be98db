/*
 * Supplies the list of DebugOnlyFeatureFlags by passing the debug-build flag to FeatureFlagModule.
 * get() reads isDebugBuildProvider, unboxes the Boolean and calls the static
 * provideDebugOnlyFeatureFlags, which asks the module and rejects a null list. If the provider
 * yields null, unboxing throws NullPointerException before the module runs. Nothing is cached, so
 * each get() asks the module again.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory implements Factory<List<DebugOnlyFeatureFlags>> {
  private final FeatureFlagModule module;

  private final Provider<Boolean> isDebugBuildProvider;

  public FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(FeatureFlagModule module,
      Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public List<DebugOnlyFeatureFlags> get() {
    return provideDebugOnlyFeatureFlags(module, isDebugBuildProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider so that both overloads fill the
   * same field type.
   */
  public static FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory create(FeatureFlagModule module,
      javax.inject.Provider<Boolean> isDebugBuildProvider) {
    return new FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(module, Providers.asDaggerProvider(isDebugBuildProvider));
  }

  public static FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory create(FeatureFlagModule module,
      Provider<Boolean> isDebugBuildProvider) {
    return new FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(module, isDebugBuildProvider);
  }

  public static List<DebugOnlyFeatureFlags> provideDebugOnlyFeatureFlags(FeatureFlagModule instance,
      boolean isDebugBuild) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugOnlyFeatureFlags(isDebugBuild));
  }
}
