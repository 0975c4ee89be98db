package com.stripe.offlinemode.storage

import kotlinx.coroutines.flow.Flow

/** The payments kept offline: how many payment intents, by currency too, and setup intents. */
data class OfflinePayableCounts(
    val paymentIntentCount: Int,
    val paymentIntentAmountsByCurrency: Map<String, Int>,
    val setupIntentCount: Int,
)

/** The requests kept offline until the network is back. */
interface OfflineRepository {
    /** The counts of the simulated point of sale's offline requests, each time they change. */
    fun getSimulatedSposOfflineRequestStatsFlow(): Flow<OfflinePayableCounts>
}

/** Follows a simulated remote reader's offline status while it is listened to. */
interface SimulatedRemoteReaderOfflineStatusDetailsRepository {
    fun startListening()

    fun stopListening()
}
