/*
 * Sends the terminal's tap-to-pay calls to a separate service over AIDL RPC through
 * TtpConnectionManager, except device compatibility and key setup, which are handled locally by
 * PreFlightChecks. Every remote method builds a request message, tags it with a
 * TtpServiceRequestName and passes the response type's ADAPTER, so that makeRequest can send the
 * call and decode the reply into that type. SDK-side values such as Amount, enums and TLV entries
 * are turned into plain strings, numbers and byte strings here before sending. Disconnect state
 * comes from the connection manager, which both the disconnectFlow property and disconnectReader
 * use.
 */
package com.stripe.cots.common

import android.content.Context
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.cots.aidlservice.TtpActivateReaderRequest
import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodRequest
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
import com.stripe.cots.aidlservice.TtpTransactionDataObject
import com.stripe.cots.aidlservice.TtpUpdateReaderRequest
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensRequest
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensResponse
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData
import kotlinx.coroutines.flow.Flow
import okio.ByteString.Companion.toByteString

/**
 * Keeps no mutable state of its own; all connection state lives in the injected connectionManager,
 * so two instances built on the same manager share one connection.
 */
internal class DefaultTtpClient(
    private val applicationContext: Context,
    private val preFlightChecks: PreFlightChecks,
    private val connectionManager: TtpConnectionManager,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : TtpClient {
    /**
     * The manager's flow is exposed as is, with no buffering or mapping added here, so collectors
     * see exactly what the manager emits.
     */
    override val disconnectFlow: Flow<Boolean> = connectionManager.disconnectFlow

    /**
     * The request is built with no arguments, so the request name is the only thing this call
     * supplies to the service.
     */
    @Throws(AidlRpcException::class, DebuggableException::class, ReaderNotConnectedException::class)
    override suspend fun discoverReader(): TtpDiscoverReaderResponse =
        connectionManager.makeRequest(
            TtpServiceRequestName.DISCOVER_READER,
            TtpDiscoverReaderRequest(),
            TtpDiscoverReaderResponse.ADAPTER,
        )

    /**
     * The application check runs first and short-circuits: when isApplicationUnsupported() is
     * true, DISCOVERY_DEBUG_NOT_ALLOWED is returned and preFlightChecks is never consulted.
     * Otherwise its result, which may be null, is returned unchanged.
     */
    override fun checkDeviceCompatibility(): TtpError? =
        if (applicationContext.isApplicationUnsupported()) {
            TtpError.DISCOVERY_DEBUG_NOT_ALLOWED
        } else {
            preFlightChecks.getDeviceCompatibility()
        }

    /**
     * Delegates entirely to preFlightChecks and returns whatever initialize() returns; no
     * connection to the service is used.
     */
    override fun initializeKeys() = preFlightChecks.initialize()

    @Throws(
        IllegalStateException::class,
        AidlRpcException::class,
        ReaderNotConnectedException::class,
        DebuggableException::class,
    )
    /**
     * The request is built with named arguments in a different order from this parameter list, so
     * reordering either side does not swap values, but adding a field means naming it in both
     * places.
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
    ): TtpActivateReaderResponse =
        connectionManager.makeRequest(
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
     * Logs before disconnecting, so the log line appears even if disconnect() throws; this path
     * bypasses makeRequest and sends no request name.
     */
    @Throws(AidlRpcException::class)
    override suspend fun disconnectReader() {
        logger.d("disconnectReader")
        connectionManager.disconnect()
    }

    override suspend fun updateReader(): TtpUpdateReaderResponse =
        connectionManager.makeRequest(
            TtpServiceRequestName.UPDATE_READER,
            TtpUpdateReaderRequest(),
            TtpUpdateReaderResponse.ADAPTER,
        )

    @Throws(
        IllegalStateException::class,
        AidlRpcException::class,
        ReaderNotConnectedException::class,
        DebuggableException::class,
    )
    /**
     * Builds the whole request from parameters and returns the decoded response; all the
     * conversion happens in this method and the tags are sent without leading zeros, for example
     * tag 0x9F02 gives "9f02" from Integer.toHexString and then "9F02", while 0x05 gives "5".
     */
    override suspend fun collectPaymentMethod(parameters: TtpCollectionParameters): TtpCollectPaymentMethodResponse {
        // Tags go as upper-case hex text and the byte values as okio ByteString. An empty
        // tlvEntries list yields an empty list, not null.
        val tlvEntries =
            parameters.tlvEntries.map { dataObject ->
                TtpTransactionDataObject(
                    Integer.toHexString(dataObject.tag).uppercase(),
                    dataObject.value.toByteString(),
                )
            }
        // Enum values travel as their Kotlin constant names via .name, so renaming a constant
        // changes what the service receives. The nullable routingPriority and connectionType are
        // sent as null when absent. The amount is split into its numeric value and currency name,
        // disabled AIDs become their id strings and payment method types become their typeName
        // strings.
        return connectionManager.makeRequest(
            TtpServiceRequestName.COLLECT_PAYMENT_METHOD,
            TtpCollectPaymentMethodRequest(
                amount = parameters.amount.value,
                currency = parameters.amount.currency.name,
                transactionDataObjects = tlvEntries,
                uxConfig = parameters.uxConfig,
                routingPriority = parameters.routingPriority?.name,
                intentId = parameters.intentId,
                collectionType = parameters.collectionType.name,
                disabledAids = parameters.disabledAids.map { it.id },
                paymentMethodTypes = parameters.paymentMethodTypes.map { it.typeName },
                connectionType = parameters.connectionType?.name,
                merchantDisplayName = parameters.merchantDisplayName,
                requestDynamicCurrencyConversion = parameters.requestDynamicCurrencyConversion,
                clientSecret = parameters.clientSecret,
                chargeId = parameters.chargeId,
            ),
            TtpCollectPaymentMethodResponse.ADAPTER,
        )
    }

    /**
     * The decoded response is discarded; the only outcomes a caller sees are normal return or an
     * exception from makeRequest.
     */
    override suspend fun cancelCollectPaymentMethod() {
        connectionManager.makeRequest(
            TtpServiceRequestName.CANCEL_COLLECT_PAYMENT_METHOD,
            TtpCancelCollectPaymentMethodRequest(),
            TtpCancelCollectPaymentMethodResponse.ADAPTER,
        )
    }

    /**
     * The Amount is passed positionally as its value followed by its currency name, matching the
     * constructor's argument order.
     */
    override suspend fun collectPin(amount: Amount): TtpCollectPinResponse =
        connectionManager.makeRequest(
            TtpServiceRequestName.COLLECT_PIN,
            TtpCollectPinRequest(amount.value, amount.currency.name),
            TtpCollectPinResponse.ADAPTER,
        )

    /**
     * delayMs is passed through unchanged with no range check here; the response is discarded.
     */
    override suspend fun killAidlServer(delayMs: Long) {
        connectionManager.makeRequest(
            TtpServiceRequestName.KILL_AIDL_SERVER,
            TtpKillAidlServerRequest(delayMs),
            TtpKillAidlServerResponse.ADAPTER,
        )
    }

    /**
     * Copies the payment method typeName, its raw data and the restartable flag from data into the
     * request one to one.
     */
    override suspend fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData,
    ): TtpHandleNonCardPaymentMethodConfirmationResponse {
        return connectionManager.makeRequest(
            TtpServiceRequestName.HANDLE_NON_CARD_PAYMENT_METHOD_CONFIRMATION,
            TtpHandleNonCardPaymentMethodConfirmationRequest(
                paymentMethodType = data.type.typeName,
                paymentMethodData = data.data,
                transactionIsRestartable = data.transactionIsRestartable,
            ),
            TtpHandleNonCardPaymentMethodConfirmationResponse.ADAPTER,
        )
    }

    /**
     * chargeAttempt.toProto() supplies the request message itself, so any field mapping for this
     * call lives in that extension rather than here.
     */
    override suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        connectionManager.makeRequest(
            TtpServiceRequestName.ON_CHARGE_ATTEMPT_CHANGED,
            chargeAttempt.toProto(),
            TtpChargeAttemptChangedResponse.ADAPTER,
        )
    }

    /**
     * A signal with an empty request; its response is decoded and dropped.
     */
    override suspend fun onCollectPaymentMethodApiError() {
        connectionManager.makeRequest(
            TtpServiceRequestName.ON_COLLECT_PAYMENT_METHOD_API_ERROR,
            TtpOnCollectPaymentMethodApiErrorRequest(),
            TtpOnCollectPaymentMethodApiErrorResponse.ADAPTER,
        )
    }

    /**
     * Fields map by name, but some names differ between sides: isDeferred goes to
     * setupFutureUsage, fxData to fxAsOf, and the markup fractions to the *MarkupPercent fields,
     * all unchanged. The reader and issuing country codes are nullable and are sent as their code
     * string, or null when absent.
     */
    override suspend fun selectDynamicCurrencyConversion(dynamicCurrencyConversionData: DynamicCurrencyConversionData): TtpSelectDynamicCurrencyConversionResponse {
        return connectionManager.makeRequest(
            TtpServiceRequestName.SELECT_DYNAMIC_CURRENCY_CONVERSION,
            TtpSelectDynamicCurrencyConversionRequest(
                amount = dynamicCurrencyConversionData.convertedAmount.value,
                currency = dynamicCurrencyConversionData.convertedAmount.currency.name,
                transactionFxRate = dynamicCurrencyConversionData.fxRateAsCurrencyPerCurrency,
                transactionMarkupPercent = dynamicCurrencyConversionData.markupFraction,
                cardholderRate = dynamicCurrencyConversionData.fxRateAsCardpresentPerCurrency,
                referenceFxRate = dynamicCurrencyConversionData.referenceFxRateAsCardpresentPerCurrency,
                referenceMarkupPercent = dynamicCurrencyConversionData.referenceMarkupFraction,
                fxAsOf = dynamicCurrencyConversionData.fxData,
                setupFutureUsage = dynamicCurrencyConversionData.isDeferred,
                requestIncrementalAuth = dynamicCurrencyConversionData.requestIncrementalAuth,
                requestExtendedAuth = dynamicCurrencyConversionData.requestExtendedAuth,
                readerCountry = dynamicCurrencyConversionData.readerCountryCode?.code,
                cardCountry = dynamicCurrencyConversionData.issuingCountryCode?.code,
            ),
            TtpSelectDynamicCurrencyConversionResponse.ADAPTER,
        )
    }

    /**
     * Sends only the three tokens, without the account, client or locale data that activateReader
     * sends.
     */
    override suspend fun updateSessionTokens(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
    ) {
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
     * Forwards the faked payment method name unchanged under SET_END_TO_END_TEST_PARAMETERS; the
     * response is discarded.
     */
    override suspend fun setEndToEndTestParameters(fakedPaymentMethodName: String) {
        connectionManager.makeRequest(
            TtpServiceRequestName.SET_END_TO_END_TEST_PARAMETERS,
            TtpSetEndToEndTestParametersRequest(fakedPaymentMethodName = fakedPaymentMethodName),
            TtpSetEndToEndTestParametersResponse.ADAPTER,
        )
    }
}
