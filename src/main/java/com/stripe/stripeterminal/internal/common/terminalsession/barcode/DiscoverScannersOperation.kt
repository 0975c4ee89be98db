/*
 * Finds barcode scanners through the reader adapter and hands them to a DiscoverScannersCallback.
 * executeIfNotCanceled first calls requireConnectedReader, then checks the enable_barcodescanning
 * reader feature flag and fails with UNSUPPORTED_OPERATION when it is off. Otherwise it asks the
 * adapter for scanners, converts them to public ScannerInfo values with the transformer, and
 * passes them to the private onSuccess. Cancelling makes no adapter call and reports cancel
 * success straight away.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.barcode

import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoverScannersCallback
import com.stripe.stripeterminal.external.models.ScannerInfo
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

internal class DiscoverScannersOperation(
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    private val transformer: BarcodeScannerModelTransformer,
    private val transactionRepository: TransactionRepository,
    private val featureFlagsProvider: ReaderFeatureFlagsProvider,
    callback: DiscoverScannersCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : CancelableOperation<DiscoverScannersCallback>(callback) {
    /**
     * Read from the adapter on each access rather than stored.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Delegates to the transaction repository, so each read returns whatever context the
     * repository holds at that moment.
     */
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()

        // The flag is fetched on each run, so a flag change takes effect on the next discovery
        // without rebuilding the operation.
        if (!featureFlagsProvider.getFeatureFlags().enable_barcodescanning) {
            onFailure(
                TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Barcode scanning is not enabled",
                )
            )
            // Returning here keeps the adapter from being asked for scanners once the failure has
            // been reported.
            return
        }

        val scannerInfos = adapter.discoverScanners()

        val publicScanners = transformer.toPublic(scannerInfos)

        onSuccess(publicScanners)
    }

    /**
     * An overload taking the scanner list, separate from the base onSuccess(SdkResponse). It
     * records the success response first and only then calls the public callback.
     */
    private fun onSuccess(scanners: List<ScannerInfo>) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(scanners)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.discoverScanners()
    }

    /**
     * Discovery has no adapter-side step to stop, so cancel success is reported right after the
     * base cancel.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        onCancelSuccess()
    }
}
