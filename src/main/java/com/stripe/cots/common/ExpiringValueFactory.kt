package com.stripe.cots.common

import com.stripe.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the application scope and clock for values that expire; the Tap to Pay adapter takes it.
 */
class ExpiringValueFactory @Inject constructor(
    val appScope: CoroutineScope,
    val clock: Clock,
)
