package com.stripe.jvmcore.logging

import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider

/** The observability switches among the reader's feature flags, read from [featureFlagProvider]. */
class ObservabilityFeatureFlags(val featureFlagProvider: ReaderFeatureFlagsProvider)
