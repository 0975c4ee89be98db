/*
 * Implements TtpClient by turning each call, save three, into one connectionManager.makeRequest
 * carrying a TtpServiceRequestName, a request message built from the arguments, and the expected
 * response type's ADAPTER. The connection manager holds all connection state: disconnectFlow is
 * its flow and disconnectReader is its disconnect. checkDeviceCompatibility and initializeKeys
 * stay local, the first always returning null and the second running the pre-flight checks. Calls
 * declared with no result drop the service's reply, so callers get nothing back from it.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpActivateReaderRequest
import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinRequest
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderRequest
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationRequest
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpKillAidlServerRequest
import com.stripe.cots.aidlservice.TtpKillAidlServerResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorRequest
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorResponse
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionRequest
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpSetEndToEndTestParametersRequest
import com.stripe.cots.aidlservice.TtpSetEndToEndTestParametersResponse
import com.stripe.cots.aidlservice.TtpSimulateCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpUpdateReaderRequest
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensRequest
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensResponse
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.currency.Amount
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData

/**
 * Client of the simulated reader service: the same requests as [DefaultTtpClient], except that a
 * collection presents the configured simulated card ([getSimulatedPaymentMethod], its EMV blob)
 * instead of waiting for a tap. A simulator runs on any device, so no compatibility error is
 * reported.
 */
class SimulatedTtpClient(
    private val preFlightChecks: PreFlightChecks,
    private val getSimulatedPaymentMethod: () -> String,
    private val connectionManager: TtpConnectionManager,
) : TtpClient {
    /**
     * Read from the connection manager when this client is built, so collectors see the
     * disconnects that manager reports; no flow of its own is kept here.
     */
    override val disconnectFlow = connectionManager.disconnectFlow

    /**
     * The discover request carries no fields, so everything discovered comes from the service's
     * reply.
     */
    override suspend fun discoverReader(): TtpDiscoverReaderResponse = connectionManager.makeRequest(
        TtpServiceRequestName.DISCOVER_READER, TtpDiscoverReaderRequest(), TtpDiscoverReaderResponse.ADAPTER,
    )

    /**
     * Returns null in every case, so a caller that stops on an error here always goes on with the
     * simulator, whatever the device.
     */
    override fun checkDeviceCompatibility(): TtpError? = null

    /**
     * Runs through PreFlightChecks and sends nothing to the service.
     */
    override fun initializeKeys() = preFlightChecks.initialize()

    /**
     * Each argument goes into the request field of the same name; because the request names its
     * fields, this parameter order need not match the request's field order.
     */
    override suspend fun activateReader(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
        accountId: String,
        clientType: String,
        clientVersion: String,
        deviceUuid: String,
        countryCode: String,
        localeConfig: TtpLocaleConfig,
    ): TtpActivateReaderResponse = connectionManager.makeRequest(
        TtpServiceRequestName.ACTIVATE_READER,
        TtpActivateReaderRequest(
            sessionToken = sessionToken,
            sdkRpcSessionToken = sdkRpcSessionToken,
            clientType = clientType,
            clientVersion = clientVersion,
            deviceUuid = deviceUuid,
            countryCode = countryCode,
            readerRpcSessionToken = readerRpcSessionToken,
            accountId = accountId,
            localeConfig = localeConfig,
        ),
        TtpActivateReaderResponse.ADAPTER,
    )

    /**
     * Sends no request to the service and leaves disconnecting to the connection manager.
     */
    override suspend fun disconnectReader() = connectionManager.disconnect()

    override suspend fun updateReader(): TtpUpdateReaderResponse = connectionManager.makeRequest(
        TtpServiceRequestName.UPDATE_READER, TtpUpdateReaderRequest(), TtpUpdateReaderResponse.ADAPTER,
    )

    /**
     * Sends SIMULATE_COLLECT_PAYMENT_METHOD rather than a real collect, yet reads the reply as the
     * ordinary TtpCollectPaymentMethodResponse, so callers handle simulated and real collections
     * alike. getSimulatedPaymentMethod is called on every collection, so a change to the
     * configured card applies to the next one. The Amount is split into its value and its
     * currency's enum name; a null routingPriority stays null through ?.name, while collectionType
     * is always sent by name.
     */
    override suspend fun collectPaymentMethod(parameters: TtpCollectionParameters): TtpCollectPaymentMethodResponse =
        connectionManager.makeRequest(
            TtpServiceRequestName.SIMULATE_COLLECT_PAYMENT_METHOD,
            TtpSimulateCollectPaymentMethodRequest(
                amount = parameters.amount.value,
                currency = parameters.amount.currency.name,
                simulatedEmvBlob = getSimulatedPaymentMethod(),
                routingPriority = parameters.routingPriority?.name,
                collectionType = parameters.collectionType.name,
                uxConfig = parameters.uxConfig,
                merchantDisplayName = parameters.merchantDisplayName,
            ),
            TtpCollectPaymentMethodResponse.ADAPTER,
        )

    /**
     * The reply is not returned; the caller only waits for makeRequest to return.
     */
    override suspend fun cancelCollectPaymentMethod() {
        connectionManager.makeRequest(
            TtpServiceRequestName.CANCEL_COLLECT_PAYMENT_METHOD,
            TtpCancelCollectPaymentMethodRequest(),
            TtpCancelCollectPaymentMethodResponse.ADAPTER,
        )
    }

    /**
     * The amount travels as its value plus its currency's enum name, the same split
     * collectPaymentMethod uses.
     */
    override suspend fun collectPin(amount: Amount): TtpCollectPinResponse = connectionManager.makeRequest(
        TtpServiceRequestName.COLLECT_PIN,
        TtpCollectPinRequest(amount.value, amount.currency.name),
        TtpCollectPinResponse.ADAPTER,
    )

    /**
     * delayMs is passed on unchanged in the request; the reply is not returned.
     */
    override suspend fun killAidlServer(delayMs: Long) {
        connectionManager.makeRequest(
            TtpServiceRequestName.KILL_AIDL_SERVER, TtpKillAidlServerRequest(delayMs), TtpKillAidlServerResponse.ADAPTER,
        )
    }

    /**
     * Sends the payment method type by its typeName, with its data and whether the transaction can
     * be restarted, and returns the service's reply.
     */
    override suspend fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData,
    ): TtpHandleNonCardPaymentMethodConfirmationResponse = connectionManager.makeRequest(
        TtpServiceRequestName.HANDLE_NON_CARD_PAYMENT_METHOD_CONFIRMATION,
        TtpHandleNonCardPaymentMethodConfirmationRequest(
            paymentMethodType = data.type.typeName,
            paymentMethodData = data.data,
            transactionIsRestartable = data.transactionIsRestartable,
        ),
        TtpHandleNonCardPaymentMethodConfirmationResponse.ADAPTER,
    )

    /**
     * The charge attempt's own toProto() form is the request, so no fields are mapped here.
     */
    override suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        connectionManager.makeRequest(
            TtpServiceRequestName.ON_CHARGE_ATTEMPT_CHANGED, chargeAttempt.toProto(), TtpChargeAttemptChangedResponse.ADAPTER,
        )
    }

    /**
     * An empty request: the request name alone carries the notice.
     */
    override suspend fun onCollectPaymentMethodApiError() {
        connectionManager.makeRequest(
            TtpServiceRequestName.ON_COLLECT_PAYMENT_METHOD_API_ERROR,
            TtpOnCollectPaymentMethodApiErrorRequest(),
            TtpOnCollectPaymentMethodApiErrorResponse.ADAPTER,
        )
    }

    override suspend fun selectDynamicCurrencyConversion(
        dynamicCurrencyConversionData: DynamicCurrencyConversionData,
    ): TtpSelectDynamicCurrencyConversionResponse = with(dynamicCurrencyConversionData) {
        // Fields are renamed on the way: markupFraction and referenceMarkupFraction fill the
        // MarkupPercent fields and isDeferred fills setupFutureUsage, all passed as they are, with
        // no scaling between fraction and percent done here. Country codes are sent as their code,
        // or null when absent.
        connectionManager.makeRequest(
            TtpServiceRequestName.SELECT_DYNAMIC_CURRENCY_CONVERSION,
            TtpSelectDynamicCurrencyConversionRequest(
                amount = convertedAmount.value,
                currency = convertedAmount.currency.name,
                transactionFxRate = fxRateAsCurrencyPerCurrency,
                transactionMarkupPercent = markupFraction,
                cardholderRate = fxRateAsCardpresentPerCurrency,
                referenceFxRate = referenceFxRateAsCardpresentPerCurrency,
                referenceMarkupPercent = referenceMarkupFraction,
                fxAsOf = fxData,
                setupFutureUsage = isDeferred,
                requestIncrementalAuth = requestIncrementalAuth,
                requestExtendedAuth = requestExtendedAuth,
                readerCountry = readerCountryCode?.code,
                cardCountry = issuingCountryCode?.code,
            ),
            TtpSelectDynamicCurrencyConversionResponse.ADAPTER,
        )
    }

    /**
     * Sends all three tokens together by name; the reply is not returned.
     */
    override suspend fun updateSessionTokens(sessionToken: String, sdkRpcSessionToken: String, readerRpcSessionToken: String) {
        connectionManager.makeRequest(
            TtpServiceRequestName.UPDATE_SESSION_TOKENS,
            TtpUpdateSessionTokensRequest(
                sessionToken = sessionToken,
                sdkRpcSessionToken = sdkRpcSessionToken,
                readerRpcSessionToken = readerRpcSessionToken,
            ),
            TtpUpdateSessionTokensResponse.ADAPTER,
        )
    }

    /**
     * Passes the faked payment method's name to the service; the reply is not returned.
     */
    override suspend fun setEndToEndTestParameters(fakedPaymentMethodName: String) {
        connectionManager.makeRequest(
            TtpServiceRequestName.SET_END_TO_END_TEST_PARAMETERS,
            TtpSetEndToEndTestParametersRequest(fakedPaymentMethodName = fakedPaymentMethodName),
            TtpSetEndToEndTestParametersResponse.ADAPTER,
        )
    }
}
