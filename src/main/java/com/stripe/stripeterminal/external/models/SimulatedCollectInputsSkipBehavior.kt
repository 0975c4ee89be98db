package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Which simulated inputs are skipped.
 */
@Serializable
enum class SimulatedCollectInputsSkipBehavior {
    NONE,
}
