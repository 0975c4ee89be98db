package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags
import kotlin.reflect.KProperty

/** The feature flags currently in force for the connected reader. */
fun interface ReaderFeatureFlagsProvider {
    fun getFeatureFlags(): ReaderFeatureFlags

    /** As a property delegate, each read gives the flags in force at that moment. */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ReaderFeatureFlags = getFeatureFlags()
}

/** Holds the reader feature flags last received; until then, every flag has its default. */
class FeatureFlagsRepository : ReaderFeatureFlagsProvider {
    @Volatile
    private var featureFlags = ReaderFeatureFlags()

    override fun getFeatureFlags(): ReaderFeatureFlags = featureFlags

    fun updateFeatureFlags(featureFlags: ReaderFeatureFlags) {
        this.featureFlags = featureFlags
    }
}
