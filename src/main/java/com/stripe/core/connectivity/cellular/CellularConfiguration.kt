package com.stripe.core.connectivity.cellular

import android.content.pm.PackageManager
import android.telephony.CellInfo
import kotlin.reflect.KProperty

/** The SIM, device and network identity of a cellular device, with its current signal. */
data class CellularConfiguration(
    val iccIds: String,
    val imei: String,
    val imsi: String,
    val meid: String,
    val simCarrierId: Int,
    val simCarrierIdName: String,
    val networkType: String,
    val networkOperatorName: String,
    val simOperatorName: String,
    val subscriberId: String,
    val cellSignalStrength: ParsedCellInfo?,
)

/** Signal strength readings by radio technology. */
sealed interface ParsedCellInfo {
    data class LTE(val rssi: Int, val rsrp: Int, val rsrq: Int) : ParsedCellInfo

    data class GSM(val rssi: Int, val bitErrorRate: Int) : ParsedCellInfo

    data class CDMA(val dbm: Int, val ecio: Int, val evdoDbm: Int, val evdoEcio: Int, val evdoSnr: Int) : ParsedCellInfo

    data class WCDMA(val dbm: Int, val ecNo: Int) : ParsedCellInfo
}

fun interface CellularConfigurationFactory {
    /** Null on a device without cellular networking. */
    suspend fun create(): CellularConfiguration?
}

fun interface CellInfoFetcher {
    /** The serving cell, or null when none answers in time. */
    suspend fun fetchCellInfo(): CellInfo?
}

/** Whether the device has telephony, read once from the package manager. */
class DeviceSupportsCellularNetworkProvider(private val packageManager: PackageManager) {
    private val supported by lazy { packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = supported
}
