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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Checks, before a reader is discovered, that this device can run one: Android version, NFC, no
 * root, developer options off, an Arm processor and a hardware-backed keystore. The preflight key
 * is made once, in [scope], from [initialize] or the first check.
 */
class PreFlightChecks(
    private val applicationContext: Context,
    private val scope: CoroutineScope,
    private val rootBeer: RootBeer,
    private val sdkInt: SdkInt,
    private val supportedAbis: List<String>,
    private val keyGenerator: PreFlightKeyGenerator,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    private var preFlightKey: Deferred<PreFlightResult>? = null

    @Synchronized
    fun initialize() {
        if (preFlightKey == null) {
            preFlightKey = scope.async { keyGenerator.generatePreFlightKey() }
        }
    }

    /** The first check that fails, or null when the device may run a reader. */
    fun getDeviceCompatibility(): TtpError? {
        val error = when {
            !sdkInt.isAtLeast(MIN_SDK_INT) -> TtpError.DISCOVERY_UNSUPPORTED_ANDROID_VERSION
            !applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) ->
                TtpError.DISCOVERY_MISSING_NFC_READER
            rootBeer.isRooted -> TtpError.DISCOVERY_UNTRUSTED_SOFTWARE
            Settings.Global.getInt(
                applicationContext.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0,
            ) != 0 -> TtpError.DISCOVERY_DEVELOPER_MODE_ENABLED
            supportedAbis.none { it.startsWith("arm") } -> TtpError.DISCOVERY_UNSUPPORTED_PROCESSOR
            else -> keyError()
        }
        logger.d("Device compatibility", "error" to error)
        return error
    }

    private fun keyError(): TtpError? {
        initialize()
        return when (val result = runBlocking { preFlightKey!!.await() }) {
            is PreFlightResult.KeyGenerationFailed -> {
                logger.w(result.throwable, "Preflight key generation failed")
                TtpError.DISCOVERY_MISSING_KEY_CERTIFICATES
            }
            is PreFlightResult.GeneratedKey ->
                if (result.isHardwareBacked) null else TtpError.DISCOVERY_UNTRUSTED_HARDWARE
        }
    }

    private companion object {
        /** Android 11. */
        const val MIN_SDK_INT = 30
    }
}
