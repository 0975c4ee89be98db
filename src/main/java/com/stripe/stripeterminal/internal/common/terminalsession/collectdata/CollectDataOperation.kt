/*
 * Collects passthrough data from the reader, either magstripe data or an NFC UID, and delivers it
 * to a CollectedDataCallback. The configured CollectDataType is mapped once to a PassthroughType,
 * which then drives the device support check, the feature checks, the collection type sent to the
 * adapter, the logging and the way the result is built. Magstripe data goes through the resource
 * repository, whose response is returned to the caller. An NFC UID is wrapped locally in
 * CollectedData.NfcUid with the clock's current time. The passthrough logger records start,
 * network, success, cancel and failure events around these steps.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectDataConfiguration
import com.stripe.stripeterminal.external.models.CollectDataType
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkNfcUidFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.time.Clock
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType
import com.stripe.transaction.TransactionRepository

internal class CollectDataOperation(
    private val adapter: Adapter,
    private val featureFlags: ReaderFeatureFlags,
    private val resourceRepository: ResourceRepository,
    private val config: CollectDataConfiguration,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val clock: Clock,
    callback: CollectedDataCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val passthroughLogger: PassthroughLogger,
) : CancelableOperation<CollectedDataCallback>(callback) {

    /**
     * The when covers both CollectDataType values without an else, so a new CollectDataType value
     * will not compile until it is mapped here.
     */
    private val passthroughType =
        when (config.type) {
            CollectDataType.MAGSTRIPE -> PassthroughType.MAGSTRIPE
            CollectDataType.NFC_UID -> PassthroughType.NFC_UID
        }

    private val customerCancellation = config.customerCancellation

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()

        // A null device type skips this support check, so a reader of unknown type is not rejected
        // at this point.
        val deviceType = statusManager.getActiveReader()?.deviceType
        if (deviceType != null &&
            !with(DeviceTypeExtensions) { deviceType.supportsCollectData(passthroughType) }
        ) {
            // Thrown directly rather than passed to onFailure, unlike the barcode operations' flag
            // checks.
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Collect data is not currently supported for this reader type.",
            )
        }

        // Combines the device type with the configured customerCancellation value to decide
        // whether customer cancellation is enabled.
        val enableCustomerCancellation =
            getCustomerCancellationFlagOrDefault(
                statusManager.getActiveReader()?.deviceType,
                customerCancellation,
            )
        // The let runs even when the device type is null, which is why a null is replaced with
        // DeviceType.UNKNOWN before the feature check.
        statusManager.getActiveReader()?.deviceType.let {
            checkCustomerCancellationFeature(enableCustomerCancellation, it ?: DeviceType.UNKNOWN)
        }

        // The NFC UID feature check against featureFlags applies only to NFC_UID collection and is
        // skipped for magstripe.
        if (passthroughType == PassthroughType.NFC_UID) {
            checkNfcUidFeature(featureFlags)
        }

        // The same customer-cancellation flag that passed the checks above is sent to the adapter
        // inside the collection type.
        val collectionType =
            PaymentMethodCollectionType.Passthrough(passthroughType, enableCustomerCancellation)

        passthroughLogger.collectionStarted()
        // The adapter returns a single value for both types; each branch below reads only what it
        // needs from it.
        val collectedData = adapter.collectPaymentMethod(collectionType)

        when (passthroughType) {
            PassthroughType.MAGSTRIPE -> {
                // The network call is bracketed by started and completed log events. If
                // createReaderCollectedData throws, neither completed nor succeeded is logged.
                passthroughLogger.networkCallStarted()
                val response = resourceRepository.createReaderCollectedData(collectedData)
                passthroughLogger.networkCallCompleted()
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)
                callback.onSuccess(response)
            }
            PassthroughType.NFC_UID -> {
                // No network call is made for NFC UIDs; the result is built from the clock time,
                // false, and collectedData.nfcUid.
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)
                callback.onSuccess(
                    CollectedData.NfcUid(clock.currentTimeMillis(), false, collectedData.nfcUid)
                )
            }
            else -> Unit
        }
        // The base success response is recorded after the callback has been called, which is the
        // reverse of the order used by the barcode operations.
        super.onSuccess(SdkResponse.success())
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.collectData(passthroughType)
    }

    /**
     * The sequence is the base cancel, then stopping collection on the adapter, then logging the
     * cancel, and finally reporting cancel success.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        adapter.cancelCollectPaymentMethod()
        passthroughLogger.collectionCancelled(passthroughType)
        onCancelSuccess()
    }

    /**
     * Every failure routed through onFailure is logged with the adapter type and passthrough type
     * before the base handling runs.
     */
    override fun onFailure(e: TerminalException) {
        passthroughLogger.collectionFailed(adapterType, passthroughType, e)
        super.onFailure(e)
    }
}
