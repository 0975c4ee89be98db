package com.stripe.cots.common.compatibility

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import com.scottyab.rootbeer.RootBeer
import com.stripe.core.device.SdkInt
import com.stripe.cots.common.TtpError
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Checks that this device can run Tap to Pay: Android version, processor, NFC, developer mode,
 * root, and a hardware-backed preflight key.
 */
class PreFlightChecks(
    private val applicationContext: Context,
    scope: CoroutineScope,
    private val rootBeer: RootBeer,
    private val sdkInt: SdkInt,
    private val supportedAbis: List<String>,
    private val keyGenerator: PreFlightKeyGenerator,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    private val preFlightKey = scope.async(start = CoroutineStart.LAZY) { keyGenerator.generatePreFlightKey() }

    /** Starts generating the preflight key in the background. */
    fun initialize() {
        preFlightKey.start()
    }

    /** Null when every check passes, else the first failing check's error. */
    fun getDeviceCompatibility(): TtpError? {
        val error = when {
            !sdkInt.isAtLeast(MIN_SDK) -> TtpError.DISCOVERY_UNSUPPORTED_ANDROID_VERSION
            supportedAbis.none { it.startsWith("arm") } -> TtpError.DISCOVERY_UNSUPPORTED_PROCESSOR
            !applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) ->
                TtpError.DISCOVERY_MISSING_NFC_READER
            Settings.Global.getInt(
                applicationContext.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0,
            ) != 0 -> TtpError.DISCOVERY_DEVELOPER_MODE_ENABLED
            rootBeer.isRooted -> TtpError.DISCOVERY_UNTRUSTED_SOFTWARE
            else -> when (val key = runBlocking { preFlightKey.await() }) {
                is PreFlightResult.GeneratedKey ->
                    if (key.isHardwareBacked) null else TtpError.DISCOVERY_UNTRUSTED_HARDWARE
                is PreFlightResult.KeyGenerationFailed -> TtpError.DISCOVERY_MISSING_KEY_CERTIFICATES
            }
        }
        logger.d("Device compatibility", "error" to error)
        return error
    }

    private companion object {
        const val MIN_SDK = 26
    }
}
