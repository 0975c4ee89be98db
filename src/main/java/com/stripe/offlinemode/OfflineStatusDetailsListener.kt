package com.stripe.offlinemode

import com.stripe.proto.api.sdk.NetworkStatus
import com.stripe.proto.api.sdk.OfflineStats

/** Keeps a reader's latest offline stats and network status. */
interface OfflineStatusDetailsListener {
    fun saveStats(stats: OfflineStats, networkStatus: NetworkStatus)

    /** Forgets what was kept. */
    fun clear()
}
