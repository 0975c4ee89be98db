/*
 * Asks the telephony service for a fresh cell scan and returns the first cell reported as
 * registered or serving. It turns the platform callback into a suspend call that is bounded by a
 * timeout. The callback runs on an executor backed by the injected dispatcher.
 */
package com.stripe.core.connectivity.cellular

import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import com.stripe.core.connectivity.SIGNAL_INTERVAL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class DefaultCellInfoFetcher(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val telephonyManager: TelephonyManager
) : CellInfoFetcher {
    /**
     * Returns the registered or serving cell, or null if none is reported within half of [SIGNAL_INTERVAL].
     */
    @RequiresPermission("android.permission.ACCESS_COARSE_LOCATION")
    override suspend fun fetchCellInfo(): CellInfo? {
        // If the callback never fires, the timeout cancels the inner suspension and the call
        // returns null instead of hanging.
        return withTimeoutOrNull(SIGNAL_INTERVAL / 2) {
            suspendCancellableCoroutine { cont ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // requestCellInfoUpdate needs API 29, so older releases resume at once with
                    // null rather than waiting for the timeout.
                    cont.resume(null)
                } else {
                    telephonyManager.requestCellInfoUpdate(coroutineDispatcher.asExecutor(), object : TelephonyManager.CellInfoCallback() {
                        override fun onCellInfo(cellInfos: MutableList<CellInfo>) {
                            // Pick the first cell that is registered or serving
                            val cellInfo = cellInfos.firstOrNull { cellInfo ->
                                cellInfo.isRegistered || cellInfo.cellConnectionStatus == CellInfo.CONNECTION_PRIMARY_SERVING || cellInfo.cellConnectionStatus == CellInfo.CONNECTION_SECONDARY_SERVING
                            }
                            // Takes the first match in list order, and resumes with null when the
                            // list is empty or no cell qualifies.
                            cont.resume(cellInfo)
                        }
                    })
                }
            }
        }
    }
}
