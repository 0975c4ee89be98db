/*
 * Runs a single barcode scan on the connected reader and turns the result into a public ScanResult
 * or a TerminalException. executeIfNotCanceled calls requireConnectedReader and then checks the
 * enable_barcodescanning feature flag, failing with UNSUPPORTED_OPERATION when it is off.
 * Otherwise the public ScanOptions are converted to internal options and passed to
 * adapter.scanBarcode, and onResult routes the returned model. Only a ScanResult.Success reaches
 * the callback's onSuccess, and every other result becomes a failure. Cancelling stops the scan on
 * the adapter before cancel success is reported.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.barcode

import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ScanBarcodeResultCallback
import com.stripe.stripeterminal.external.models.ScanOptions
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

internal class ScanBarcodeOperation(
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    private val options: ScanOptions,
    private val transformer: BarcodeScannerModelTransformer,
    private val transactionRepository: TransactionRepository,
    private val featureFlagsProvider: ReaderFeatureFlagsProvider,
    callback: ScanBarcodeResultCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : CancelableOperation<ScanBarcodeResultCallback>(callback) {
    /**
     * Read from the adapter on each access.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Taken live from the transaction repository on each read.
     */
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()

        if (!featureFlagsProvider.getFeatureFlags().enable_barcodescanning) {
            onFailure(
                TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Barcode scanning is not enabled",
                )
            )
            return
        }

        // The adapter only accepts the internal options model, so the caller's ScanOptions are
        // converted before the scan.
        val internalOpts = transformer.toInternal(options)
        val result = adapter.scanBarcode(internalOpts)
        onResult(result)
    }

    private fun onResult(result: ScanResult) {
        // Any variant other than Success is treated as a failure. If the transformer has no public
        // exception for it (returns null), the failure falls back to UNEXPECTED_SDK_ERROR, so
        // onFailure is always given an exception.
        when (result) {
            is ScanResult.Success -> {
                val scanResult = transformer.toPublic(result)
                onSuccess(scanResult)
            }

            else -> {
                onFailure(
                    transformer.toPublicException(result)
                        ?: TerminalException(
                            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            "Unexpected barcode scanning result",
                        )
                )
            }
        }
    }

    /**
     * Fully qualified because the imported ScanResult is the barcodescanning model that onResult
     * receives, while this is the public model with the same simple name.
     */
    private fun onSuccess(scanResult: com.stripe.stripeterminal.external.models.ScanResult) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(scanResult)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.scanBarcode()
    }

    /**
     * The base cancel runs first and the adapter scan is stopped next. onCancelSuccess comes last,
     * so success is reported only after the stop request has been issued.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        adapter.cancelScanBarcode()
        onCancelSuccess()
    }
}
