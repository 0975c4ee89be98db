/*
 * Builds a FeatureFlagsRepository from three inputs: SharedPrefs, FactoryImageHelper and the list
 * of DebugOnlyFeatureFlags. get() resolves the three providers, then the static
 * provideFeatureFlagsRepository hands them to FeatureFlagModule and refuses a null result. The
 * factory keeps no result. Each get() calls the module again, so sharing one repository must be
 * arranged outside this class.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.factoryimage.FactoryImageHelper;
import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.storage.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsRepository> {
  private final FeatureFlagModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FactoryImageHelper> factoryImageHelperProvider;

  /**
   * This list is an input to the repository, so the repository sees whatever debug-only flags the
   * bound provider supplies.
   */
  private final Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider;

  public FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(FeatureFlagModule module,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FactoryImageHelper> factoryImageHelperProvider,
      Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.factoryImageHelperProvider = factoryImageHelperProvider;
    this.debugOnlyFeatureFlagsProvider = debugOnlyFeatureFlagsProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // The arguments are evaluated left to right: SharedPrefs, then FactoryImageHelper, then the
    // flag list. If any dependency throws, the module method is never called.
    return provideFeatureFlagsRepository(module, sharedPrefsProvider.get(), factoryImageHelperProvider.get(), debugOnlyFeatureFlagsProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory create(FeatureFlagModule module,
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<FactoryImageHelper> factoryImageHelperProvider,
      javax.inject.Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    // All three javax.inject providers are wrapped one by one. The order of arguments must match
    // the constructor, because two mismatched Provider types would not compile.
    return new FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(module, Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(factoryImageHelperProvider), Providers.asDaggerProvider(debugOnlyFeatureFlagsProvider));
  }

  public static FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory create(FeatureFlagModule module,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FactoryImageHelper> factoryImageHelperProvider,
      Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(module, sharedPrefsProvider, factoryImageHelperProvider, debugOnlyFeatureFlagsProvider);
  }

  /**
   * Callable without a factory instance, for example in a test that passes all four arguments
   * directly.
   */
  public static FeatureFlagsRepository provideFeatureFlagsRepository(FeatureFlagModule instance,
      SharedPrefs sharedPrefs, FactoryImageHelper factoryImageHelper,
      List<DebugOnlyFeatureFlags> debugOnlyFeatureFlags) {
    // The module's result is checked for null here, so callers of get() never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsRepository(sharedPrefs, factoryImageHelper, debugOnlyFeatureFlags));
  }
}
