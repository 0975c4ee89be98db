/*
 * Collects a refund payment method on the connected reader as a cancelable operation, and exposes
 * its RefundParameters through RefundCollection. executeIfNotCanceled works through a fixed order
 * of steps: it requires a connected reader, resolves and checks the customer-cancellation flag for
 * the reader's device type, validates location permission and location services, moves the status
 * to waiting for input, and then asks the adapter to collect a Refund-type payment method.
 * Cancellation and failure both end the payment flow in the status manager. Success notifies the
 * caller's callback only after the base success step.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.CollectRefundConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.RefundCollection
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal class CollectRefundPaymentMethodOperation(
    override val refundParams: RefundParameters,
    val config: CollectRefundConfiguration,
    callback: Callback,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val statusManager: TerminalStatusManager,
    private val permissionsValidator: PermissionsValidator,
    private val locationValidator: LocationServicesValidator,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : CancelableOperation<Callback>(callback = callback), RefundCollection {
    /**
     * These are getters, so each read returns the repository's current context and the adapter's
     * current type rather than values fixed at construction.
     */
    override val cancelableOperationContext get() = transactionRepository.cancelableOperationContext
    override val adapterType get() = adapter.adapterType()

    override fun executeIfNotCanceled() {
        // This throws before any flag, validation or status work if no reader is connected.
        statusManager.requireConnectedReader()

        val connectedReader = statusManager.activeReader
        // The flag combines config.customerCancellation with the reader's device type. Here the
        // device type may be null, and the choice of default is left to
        // getCustomerCancellationFlagOrDefault.
        val enableCustomerCancellation =
            getCustomerCancellationFlagOrDefault(connectedReader?.deviceType, config.customerCancellation)
        // The active reader is read again, and a missing device type becomes DeviceType.UNKNOWN
        // for the compatibility check. The flag lookup above received null instead.
        val deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN

        // Check reader compatibility for the customerCancellation flag.
        checkCustomerCancellationFeature(enableCustomerCancellation, deviceType)

        // Both validations run before the status changes to waiting for input and before the
        // reader is asked to collect.
        permissionsValidator.validateLocationBeforeOperation()
        locationValidator.validateLocationServices()

        statusManager.waitForInput()

        // The amount pairs refundParams.amount with refundParams.currency as given, with no
        // conversion here.
        val amount = Amount(refundParams.amount, refundParams.currency)

        // Charge id, payment intent id and client secret are all passed together with the amount
        // and the resolved cancellation flag.
        adapter.collectPaymentMethod(
            PaymentMethodCollectionType.Refund(
                refundParams.chargeId,
                refundParams.paymentIntentId,
                refundParams.clientSecret,
                amount,
                enableCustomerCancellation
            )
        )

        // This is reached only after collectPaymentMethod returns without throwing.
        onSuccess(SdkResponse.success())
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.collectRefundPaymentMethod(refundParams)
    }

    /**
     * The steps run in this order: base cancel bookkeeping, the adapter cancels collection, the
     * payment flow ends, and cancel success is reported. There is no cancel-failure path here,
     * because onCancelSuccess is called whenever the adapter call returns.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        adapter.cancelCollectPaymentMethod()
        statusManager.endPaymentFlow()
        onCancelSuccess()
    }

    /**
     * The payment flow ends before base failure handling runs, which is the reverse of the order
     * used in ConfirmRefundOperation.
     */
    override fun onFailure(e: TerminalException) {
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}
