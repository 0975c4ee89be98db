/*
 * Decides which credential authorizes reader activation, and saves the local session token
 * returned after a successful activation. getActivationAuth uses the stored local session token
 * directly when simulated offline mode is anything other than DISABLED. Otherwise it asks the
 * connection token repository first and falls back to the stored token only on a
 * connection-token-provider error. onSuccessfulActivation checks the response and reader through
 * parseReaderAndResponse, then stores the token under the serial number and device type, so a
 * later getActivationAuth for the same reader can read it back.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.terminal.activate.ActivationAuthToken
import com.stripe.terminal.api.ActivateReaderResponse

internal class DefaultActivationAuthRepository(
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val localSessionTokenRepository: LocalSessionTokenRepository,
    private val sdkOfflineModeProvider: () -> SimulatedOfflineMode,
    loggerFactory: LoggerFactory,
) : ActivationAuthRepository {
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create<DefaultActivationAuthRepository>()

    override suspend fun getTokenAndRefresh(): ActivationAuthToken.ConnectionToken =
        ActivationAuthToken.ConnectionToken(
            connectionTokenRepository.getTokenAndRefresh(),
        )

    /**
     * Any mode other than DISABLED counts as offline, so no connection token request is made on
     * that path.
     */
    override suspend fun getActivationAuth(reader: Reader): ActivationAuthToken = if (sdkOfflineModeProvider() != SimulatedOfflineMode.DISABLED) {
        getLocalSessionTokenOrThrow(reader)
    } else {
        try {
            // Attempt a connection token first; on a provider error, fall back to the
            // local session token instead.
            ActivationAuthToken.ConnectionToken(
                connectionTokenRepository.getTokenAndRefresh(),
            )
        } catch (e: TerminalException) {
            // Only CONNECTION_TOKEN_PROVIDER_ERROR triggers the fallback; exceptions with any
            // other error code propagate unchanged.
            when (e.errorCode) {
                // Passing e means that if no local token can be used, the caller gets the original
                // provider error rather than a newly built one.
                TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR -> getLocalSessionTokenOrThrow(reader, cause = e)
                else -> throw e
            }
        }
    }

    private suspend fun getLocalSessionTokenOrThrow(
        reader: Reader,
        cause: TerminalException? = null,
    ): ActivationAuthToken.LocalSessionToken {
        logger.i(
            "Skipping connection token fetch for reader serial ${reader.serialNumber}, " +
                "deviceType ${reader.deviceType}, attempting local session token",
        )
        val serialNumber = reader.serialNumber
        // On the offline path there is no cause, so a missing serial raises a new
        // CONNECTION_TOKEN_PROVIDER_ERROR; on the fallback path the original exception is rethrown
        // instead.
        if (serialNumber.isNullOrBlank()) {
            throw cause ?: TerminalException(
                errorCode = TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                errorMessage = "Reader serial number is required for local session token",
            )
        }
        val deviceType: DeviceType = reader.deviceType
        // The lookup key is serial number plus device type, the same pair that
        // onSuccessfulActivation passes to storeToken.
        val stored = localSessionTokenRepository.getToken(serialNumber, deviceType)
        if (stored == null) {
            throw cause ?: TerminalException(
                errorCode = TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                errorMessage = "No local session token found for reader $serialNumber",
            )
        }

        return ActivationAuthToken.LocalSessionToken(stored)
    }

    override suspend fun onSuccessfulActivation(
        reader: Reader,
        activationResponse: ActivateReaderResponse,
    ) {
        // A null result from parsing means nothing is stored, and the method returns without
        // raising anything.
        val (serialNumber, localSessionToken) = parseReaderAndResponse(reader, activationResponse) ?: return
        // Any Exception from storage is logged and swallowed, so a persistence failure never fails
        // the activation itself.
        try {
            localSessionTokenRepository.storeToken(
                serialNumber = serialNumber,
                deviceType = reader.deviceType,
                token = localSessionToken,
            )
            logger.i("Stored local session token for reader", "serialNumber" to serialNumber)
        } catch (e: Exception) {
            // Do not block any further processing here.
            logger.e("encountered exception while persisting; skipping", e)
        }
    }

    private fun parseReaderAndResponse(reader: Reader, activationResponse: ActivateReaderResponse): Pair<String, String>? {
        // Both accountId and sdkRpcSessionToken must be non-blank, although neither is returned;
        // they only decide whether persistence happens.
        if (activationResponse.accountId.isNullOrBlank() || activationResponse.sdkRpcSessionToken.isNullOrBlank()) {
            logger.i("null or empty accountId or sdkRpcSessionToken; skipping persistence")
            return null
        }

        val serialNumber = reader.serialNumber
        if (serialNumber.isNullOrBlank()) {
            logger.w("null or empty reader serialNumber; skipping persistence")
            return null
        }

        val localSessionToken = activationResponse.localSessionToken
        if (localSessionToken.isNullOrBlank()) {
            logger.w("null or empty LocalSessionToken; skipping persistence")
            return null
        }
        // The serial number comes first and the token second, matching the destructuring order in
        // onSuccessfulActivation.
        return Pair(serialNumber, localSessionToken)
    }
}
