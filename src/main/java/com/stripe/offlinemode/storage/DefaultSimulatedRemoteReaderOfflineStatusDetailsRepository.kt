/*
 * Pushes offline payment statistics for a simulated reader to a listener while listening is
 * active. startListening launches a coroutine in the given scope that joins the repository's stats
 * flow with the network status flow. Each update is passed to the listener as an OfflineStats
 * value paired with the proto network status. stopListening cancels that coroutine and clears the
 * listener.
 */
package com.stripe.offlinemode.storage

import com.stripe.jvmcore.dagger.Offline
import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.proto.api.sdk.OfflineStats
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.internal.common.extensions.toProtoNetworkStatus
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class DefaultSimulatedRemoteReaderOfflineStatusDetailsRepository(
    val scope: CoroutineScope,
    @Offline private val offlineRepository: OfflineRepository,
    @Offline private val networkStatusFlowProvider: Provider<Flow<NetworkStatus>>,
    internal val remoteOfflineStatusDetailsListener: OfflineStatusDetailsListener,
) : SimulatedRemoteReaderOfflineStatusDetailsRepository {
    /**
     * Holds the running collector; it is null until startListening runs, and stopListening cancels
     * only the job stored here.
     */
    var job: Job? = null

    override fun startListening() {
        // combine emits nothing until both flows have produced a value, then re-emits whenever
        // either one changes, using the latest value of the other.
        job = scope.launch {
            offlineRepository.getSimulatedSposOfflineRequestStatsFlow()
                .combine(networkStatusFlowProvider.get()) { offlinePayableCounts, networkStatus ->
                    OfflineStats(
                        num_payment_intents = offlinePayableCounts.paymentIntentCount,
                        num_payment_intents_by_currency = offlinePayableCounts.paymentIntentAmountsByCurrency,
                        num_setup_intents = offlinePayableCounts.setupIntentCount
                    ) to networkStatus.toProtoNetworkStatus()
                }
                .collect { stats ->
                    remoteOfflineStatusDetailsListener.saveStats(stats.first, stats.second)
                }
        }
    }

    override fun stopListening() {
        // If startListening was never called, job is null and only the listener is cleared.
        job?.cancel()
        remoteOfflineStatusDetailsListener.clear()
    }
}
