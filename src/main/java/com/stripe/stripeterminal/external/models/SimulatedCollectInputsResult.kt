/*
 * Models the two outcomes of a simulated input collection, serialized under the names "Succeeded"
 * and "Timeout". A success carries a skip behavior that defaults to NONE, while a timeout carries
 * no data.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class SimulatedCollectInputsResult {
    @Serializable
    @SerialName("Succeeded")
    public data class SimulatedCollectInputsResultSucceeded(
        val simulatedCollectInputsSkipBehavior: SimulatedCollectInputsSkipBehavior = SimulatedCollectInputsSkipBehavior.NONE
    ) : SimulatedCollectInputsResult()

    @Serializable
    @SerialName("Timeout")
    public class SimulatedCollectInputsResultTimeout() : SimulatedCollectInputsResult()
}
