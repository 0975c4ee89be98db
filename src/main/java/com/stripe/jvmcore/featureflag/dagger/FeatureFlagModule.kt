/*
 * Binds the feature flag objects: the debug-only flag list, chosen by build type, the repository,
 * and values read from it. The flag values and the boolean are read once, when injected, while
 * ObservabilityFeatureFlags holds the provider and can read the flags again each time.
 */
package com.stripe.jvmcore.featureflag.dagger

import com.stripe.jvmcore.dagger.IsDebugBuild
import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.jvmcore.logging.ObservabilityFeatureFlags
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Module
import dagger.Provides

@Module
class FeatureFlagModule {
    /** Debug-only flags exist in debug builds alone. */
    @Provides
    fun provideDebugOnlyFeatureFlags(@IsDebugBuild isDebugBuild: Boolean): List<DebugOnlyFeatureFlags> =
        if (isDebugBuild) DebugOnlyFeatureFlags.entries else emptyList()

    // The repository keeps the flags in memory only; it neither stores them nor reads overrides.
    @Provides
    fun provideFeatureFlagsRepository(
        sharedPrefs: SharedPrefs,
        factoryImageHelper: FactoryImageHelper,
        debugOnlyFeatureFlags: List<DebugOnlyFeatureFlags>,
    ): FeatureFlagsRepository = FeatureFlagsRepository()

    /**
     * A snapshot: a ReaderFeatureFlags injected here won't change when the repository is updated
     * later; depend on ReaderFeatureFlagsProvider to read the flags in force.
     */
    @Provides
    fun providesReaderFeatureFlags(featureFlagsRepository: FeatureFlagsRepository): ReaderFeatureFlags =
        featureFlagsRepository.getFeatureFlags()

    /**
     * Bound as a plain, unqualified Boolean, so any other unqualified Boolean binding in the same
     * component would clash with it.
     */
    @Provides
    fun provideShouldUploadBbposDebugLogFeatureFlag(featureFlagsRepository: FeatureFlagsRepository): Boolean =
        featureFlagsRepository.shouldUploadBbposDebugLog

    @Provides
    fun provideObservabilityFeatureFlags(featureFlagProvider: ReaderFeatureFlagsProvider): ObservabilityFeatureFlags =
        ObservabilityFeatureFlags(featureFlagProvider)
}
