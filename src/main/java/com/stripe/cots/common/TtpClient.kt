/*
 * Declares the calls the SDK makes on the Tap to Pay reader service, which SimulatedTtpClient
 * implements by sending one service request a call. checkDeviceCompatibility and initializeKeys
 * are the only members that do not suspend; every other call suspends. Calls declared without a
 * result give the caller no reply data.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.currency.Amount
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData
import kotlinx.coroutines.flow.Flow

/** The SDK's side of the Tap to Pay reader service: one call a request. */
interface TtpClient {
    /** Emits, on each service disconnect, whether it was unexpected. */
    val disconnectFlow: Flow<Boolean>

    suspend fun discoverReader(): TtpDiscoverReaderResponse

    /** Null when this device may run the reader, else why not. */
    fun checkDeviceCompatibility(): TtpError?

    fun initializeKeys()

    /**
     * Takes three separate session tokens plus account, client, device and country details, all
     * plain strings, and a locale config.
     */
    suspend fun activateReader(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
        accountId: String,
        clientType: String,
        clientVersion: String,
        deviceUuid: String,
        countryCode: String,
        localeConfig: TtpLocaleConfig,
    ): TtpActivateReaderResponse

    suspend fun disconnectReader()

    suspend fun updateReader(): TtpUpdateReaderResponse

    /**
     * Takes all collection inputs in one TtpCollectionParameters, and every implementation answers
     * with the same response type.
     */
    suspend fun collectPaymentMethod(parameters: TtpCollectionParameters): TtpCollectPaymentMethodResponse

    suspend fun cancelCollectPaymentMethod()

    suspend fun collectPin(amount: Amount): TtpCollectPinResponse

    suspend fun killAidlServer(delayMs: Long)

    suspend fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData,
    ): TtpHandleNonCardPaymentMethodConfirmationResponse

    suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt)

    suspend fun onCollectPaymentMethodApiError()

    suspend fun selectDynamicCurrencyConversion(
        dynamicCurrencyConversionData: DynamicCurrencyConversionData,
    ): TtpSelectDynamicCurrencyConversionResponse

    /**
     * Takes the same three tokens that activateReader takes.
     */
    suspend fun updateSessionTokens(sessionToken: String, sdkRpcSessionToken: String, readerRpcSessionToken: String)

    suspend fun setEndToEndTestParameters(fakedPaymentMethodName: String)
}
