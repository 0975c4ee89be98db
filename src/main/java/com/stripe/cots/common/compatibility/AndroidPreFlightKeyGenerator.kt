/*
 * Probes the device keystore by generating an EC P-256 key pair under a fixed alias and reporting
 * whether the keystore placed it in secure hardware. The StrongBox policy decides whether
 * StrongBox is demanded. The SDK level decides which key purposes and which hardware check apply.
 * The keystore feature version is only logged. Any failure along the way becomes a failed result
 * rather than an exception.
 */
package com.stripe.cots.common.compatibility

import android.content.Context
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

/**
 * Android implementation of [PreFlightKeyGenerator].
 *
 * Generates a "preflight" EC key in the Android keystore and reports whether it is backed by secure hardware.
 */
class AndroidPreFlightKeyGenerator(
    private val applicationContext: Context,
    private val sdkInt: SdkInt,
    private val strongBoxEnforcement: StrongBoxEnforcement,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : PreFlightKeyGenerator {

    /**
     * see [extractHardwareKeystoreVersion]
     */
    companion object {
        private const val NO_HARDWARE_KEYSTORE_VERSION = 0
    }

    /**
     * Every Throwable is caught and returned as KeyGenerationFailed, including a
     * StrongBox-unavailable error from initialize when StrongBox is required. Callers therefore
     * inspect the result instead of handling exceptions.
     */
    override suspend fun generatePreFlightKey(): PreFlightResult =
        try {
            // systemAvailableFeatures may return null, which is treated as no features and gives
            // version 0.
            val features = applicationContext.packageManager.systemAvailableFeatures ?: emptyArray()
            val hardwareKeystoreVersion = features.extractHardwareKeystoreVersion()
            logger.d("Generating preflight key", "keystoreVersion" to hardwareKeystoreVersion, "apiLevel" to sdkInt.value)

            val keyGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC,
                "AndroidKeyStore",
            )

            val keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC)

            // PURPOSE_AGREE_KEY exists only from API level 31, so older devices request signing
            // and verification alone.
            val purposes = if (sdkInt.isAtLeast(31)) {
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY or KeyProperties.PURPOSE_AGREE_KEY
            } else {
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            }

            // The alias is fixed, so each call regenerates the same keystore entry rather than
            // accumulating keys.
            val baseBuilder = KeyGenParameterSpec.Builder(
                "preflight",
                purposes,
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setAttestationChallenge("preflight".toByteArray())
                .setKeySize(256)

            // setIsStrongBoxBacked is called only when the policy requires it; otherwise the
            // keystore chooses where the key lives.
            if (strongBoxEnforcement.requiresStrongBox()) {
                baseBuilder.setIsStrongBoxBacked(true)
            }
            val keyGenParameterSpec = baseBuilder.build()

            keyGenerator.initialize(keyGenParameterSpec)
            val keypair = keyGenerator.genKeyPair()

            // The private key's KeyInfo is read through the EC KeyFactory, and that KeyInfo is
            // where the keystore reports where the key is stored.
            val keyInfo = keyFactory.getKeySpec(keypair.private, KeyInfo::class.java)
            val isHardwareBackedInternal = keyInfo.isSecuredByHardware()

            PreFlightResult.GeneratedKey(isHardwareBackedInternal)
        } catch (throwable: Throwable) {
            PreFlightResult.KeyGenerationFailed(throwable)
        }

    /**
     * From API level 31 the key's security level is checked, counting both the trusted environment and StrongBox
     * as hardware; below that, [KeyInfo.isInsideSecureHardware] is used.
     */
    private fun KeyInfo.isSecuredByHardware() = if (sdkInt.isAtLeast(31)) {
        securityLevel in listOf(
            KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT,
            KeyProperties.SECURITY_LEVEL_STRONGBOX,
        )
    } else {
        @Suppress("DEPRECATION")
        isInsideSecureHardware
    }

    /**
     * Version of the "android.hardware.hardware_keystore" feature, or [NO_HARDWARE_KEYSTORE_VERSION] below
     * API level 31 or when the feature is not listed.
     */
    private fun Array<FeatureInfo>.extractHardwareKeystoreVersion(): Int {
        return if (sdkInt.isAtLeast(31)) {
            // find returns the first feature with the keystore name, and a missing entry falls
            // back to 0.
            find { it.name == PackageManager.FEATURE_HARDWARE_KEYSTORE }?.version ?: NO_HARDWARE_KEYSTORE_VERSION
        } else {
            NO_HARDWARE_KEYSTORE_VERSION
        }
    }
}
