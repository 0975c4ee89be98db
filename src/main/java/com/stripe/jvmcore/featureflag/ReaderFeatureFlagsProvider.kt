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

    /** Whether BBPOS debug logs go to the uploaded log rather than the local one; the reader's flags don't carry it. */
    @Volatile
    var shouldUploadBbposDebugLog: Boolean = false

    override fun getFeatureFlags(): ReaderFeatureFlags = featureFlags

    fun updateFeatureFlags(featureFlags: ReaderFeatureFlags) {
        this.featureFlags = featureFlags
    }
}
