package com.stripe.core.connectivity.cellular

import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope

/** Follows the cellular network of [telephonyManager], its work run in [appScope]. */
class CellularNetworkCallback(
    val telephonyManager: TelephonyManager,
    val appScope: CoroutineScope,
)
