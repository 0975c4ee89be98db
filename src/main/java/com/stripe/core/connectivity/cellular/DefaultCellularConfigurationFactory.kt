/*
 * Builds a CellularConfiguration snapshot of SIM and network identifiers plus the current cell's
 * signal strength. It returns null when the device lacks cellular support or reports an SDK level
 * below Android 10. Each identifier that needs privileged access is read inside its own try block.
 * A thrown exception or a null value becomes an empty string, so one failed read does not abort
 * the whole snapshot. Signal strength comes from the CellInfoFetcher and is mapped by radio
 * technology to a ParsedCellInfo variant.
 */
package com.stripe.core.connectivity.cellular

import android.os.Build
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class DefaultCellularConfigurationFactory(
    deviceSupportsCellularNetworkProvider: DeviceSupportsCellularNetworkProvider,
    private val telephonyManager: TelephonyManager,
    private val subscriptionManager: SubscriptionManager,
    private val cellInfoFetcher: CellInfoFetcher,
    private val sdkInt: SdkInt,
    loggerFactory: LoggerFactory,
) : CellularConfigurationFactory {
    private val deviceSupportsCellularNetwork by deviceSupportsCellularNetworkProvider
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> = loggerFactory.create<DefaultCellularConfigurationFactory>()

    @RequiresPermission(allOf = ["android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION"])
    @Suppress("DEPRECATION", "TooGenericExceptionCaught")
    override suspend fun create(): CellularConfiguration? {
        // Non-cellular devices return null without touching any telephony API.
        if (!deviceSupportsCellularNetwork) {
            return null
        }
        // The version comes from the injected SdkInt, not Build.VERSION. Below API 29 the factory
        // logs an error and returns null, because a cellular device is expected to run at least
        // Android 10.
        if (!sdkInt.isAtLeast(Build.VERSION_CODES.Q)) {
            logger.e(
                "Expected cellular device to be on min Android 10 but is $sdkInt." +
                    " This is very strange"
            )
            return null
        }

        // The arguments are positional, so their order must match the CellularConfiguration
        // constructor parameter by parameter.
        return CellularConfiguration(
            try {
                // This call requires special permissions
                subscriptionManager.activeSubscriptionInfoList?.joinToString {
                    it.iccId
                }
            } catch (t: Throwable) { null } ?: "",
            try {
                // This call requires special permissions
                telephonyManager.imei
            } catch (t: Throwable) { null } ?: "",
            try {
                // This call requires special permissions
                telephonyManager.subscriberId
            } catch (t: Throwable) { null } ?: "",
            try {
                // This call requires special permissions
                telephonyManager.meid
            } catch (t: Throwable) { null } ?: "",
            telephonyManager.simCarrierId,
            telephonyManager.simCarrierIdName?.toString() ?: "",
            getNetworkType(telephonyManager.phoneType),
            telephonyManager.networkOperatorName ?: "",
            telephonyManager.simOperatorName ?: "",
            try {
                // This call requires special permissions
                telephonyManager.subscriberId
            } catch (t: Throwable) { null } ?: "",
            getParsedCellSignalStrength(),
        )
    }

    /**
     * Any phoneType other than CDMA, GSM or SIP, including unknown values, is reported as "None".
     */
    private fun getNetworkType(phoneType: Int): String {
        return when (phoneType) {
            TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
            TelephonyManager.PHONE_TYPE_NONE -> "None"
            TelephonyManager.PHONE_TYPE_GSM -> "GSM"
            TelephonyManager.PHONE_TYPE_SIP -> "SIP"
            else -> "None"
        }
    }

    @RequiresPermission("android.permission.ACCESS_COARSE_LOCATION")
    @Suppress("TooGenericExceptionCaught")
    private suspend fun getParsedCellSignalStrength(): ParsedCellInfo? {
        // getCellSignalStrength is looked up reflectively on the runtime class of the returned
        // CellInfo, so it works for whichever subclass the fetcher produced. A null CellInfo
        // returns null. Any lookup or invocation failure is logged and also yields null.
        val signalStrength = try {
            cellInfoFetcher.fetchCellInfo()?.let {
                it::class.java.getMethod("getCellSignalStrength").invoke(it)
            } ?: return null
        } catch (t: Throwable) {
            logger.e("Failed to getCellSignalStrength", t)
            return null
        }

        // Signal types not matched below, such as 5G NR, fall through to null.
        return when (signalStrength) {
            is CellSignalStrengthLte -> {
                ParsedCellInfo.LTE(
                    signalStrength.rssi,
                    signalStrength.rsrp,
                    signalStrength.rsrq
                )
            }
            is CellSignalStrengthGsm -> {
                // From API 30 the GSM RSSI is used; older releases fall back to the dbm reading.
                ParsedCellInfo.GSM(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) signalStrength.rssi else signalStrength.dbm,
                    signalStrength.bitErrorRate
                )
            }
            is CellSignalStrengthCdma -> {
                ParsedCellInfo.CDMA(
                    signalStrength.dbm,
                    signalStrength.cdmaEcio,
                    signalStrength.evdoDbm,
                    signalStrength.evdoEcio,
                    signalStrength.evdoSnr
                )
            }
            is CellSignalStrengthWcdma -> {
                // ecNo exists only from API 30. Older releases get Int.MAX_VALUE, the platform's
                // CellInfo.UNAVAILABLE value.
                ParsedCellInfo.WCDMA(
                    signalStrength.dbm,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) signalStrength.ecNo else Int.MAX_VALUE
                )
            }
            else -> null
        }
    }
}
