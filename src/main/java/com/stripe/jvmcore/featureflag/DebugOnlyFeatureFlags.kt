package com.stripe.jvmcore.featureflag

/** Feature flags that only debug builds may turn on; this build knows of none. */
enum class DebugOnlyFeatureFlags
