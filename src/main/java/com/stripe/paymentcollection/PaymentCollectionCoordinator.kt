package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.coroutines.CompletableDeferred

/**
 * Applies the customer's answers to the payment collection in progress. The disposition handlers
 * given with each request to the [PaymentCollectionListener] come back here: their actions run
 * through [runInState], so an answer that arrives after its state was left is dropped.
 */
internal class PaymentCollectionCoordinator(
    val logger: PaymentCollectionLogger,
) {
    /**
     * One payment collection: its state machine, the listener that shows its requests, and, while
     * a non-card payment method waits for the customer, where that payment's result goes.
     */
    class PaymentCollectionContext(
        val paymentCollectionStateMachine: PaymentCollectionStateMachine,
        val paymentCollectionListener: PaymentCollectionListener,
        val nonCardPaymentMethodResult: CompletableDeferred<TransactionResult>? = null,
    )

    /**
     * The collection in progress; null when none is.
     */
    var paymentCollectionContext: PaymentCollectionContext? = null

    /**
     * Runs [action] only while the collection in progress is in [state].
     */
    fun runInState(state: PaymentCollectionState, action: () -> Unit) {
        val current = paymentCollectionContext?.paymentCollectionStateMachine?.getState()
        if (current != state) {
            logger.w("Dropping action for state $state", "currentState" to current)
            return
        }
        action()
    }

    /**
     * The customer canceled: the data says so, and the reader is told to end its transaction.
     */
    fun cancelPaymentMethodCollectionViaCustomer() {
        val machine = paymentCollectionContext?.paymentCollectionStateMachine ?: return
        logger.i("Payment method collection canceled by the customer")
        update { it.copy(isCancelled = true, cancelReason = CancelReason.CUSTOMER_CANCELLED) }
        machine.yieldEvent(HardwareTransactionCancelledEvent)
    }

    /**
     * Shows the payment method types of this collection for the customer to pick a non-card one.
     */
    fun displayNonCardPaymentMethods() {
        val context = paymentCollectionContext ?: return
        val machine = context.paymentCollectionStateMachine
        val state = machine.getState() ?: return
        val data = machine.getData() ?: return
        val event = PresentNonCardPaymentMethodsSelectionEvent(
            NonCardPaymentMethodSelectionModel(data.paymentMethodTypes),
        )
        context.paymentCollectionListener.onRequestDisplayNonCardPaymentMethodsSelection(
            event.model,
            PaymentMethodTypeDispositionHandler(this, state, event, context),
        )
    }

    /**
     * The customer asked, from the collection screen, to choose the card's application.
     */
    fun requestApplicationSelectionFromCollection() {
        val context = paymentCollectionContext ?: return
        val state = context.paymentCollectionStateMachine.getState() ?: return
        context.paymentCollectionListener.onRequestApplicationSelection(
            ApplicationSelectionModel(),
            IntegerResultHandler(this, state, context),
        )
    }

    fun setSelectedNonCardPaymentMethod(paymentMethodType: PaymentMethodType) =
        update { it.copy(selectedNonCardPaymentMethod = paymentMethodType) }

    fun setSelectedAccountType(accountType: AccountType) =
        update { it.copy(selectedAccountType = accountType) }

    /**
     * Null when the customer made no choice.
     */
    fun setSelectedDynamicCurrencyConversionCurrency(selected: Boolean?) =
        update { it.copy(dynamicCurrencyConversionSelected = selected) }

    /**
     * The surcharge consent handler decides from the completed state.
     */
    fun setCompletedSurchargeConsent(result: SurchargeConsentResult) =
        update { data ->
            data.copy(
                surchargeConfirmData = data.surchargeConfirmData?.copy(
                    surchargeConsentState = SurchargeConsentState.Completed(result),
                ),
            )
        }

    private fun update(change: (PaymentCollectionData) -> PaymentCollectionData) {
        val machine = paymentCollectionContext?.paymentCollectionStateMachine ?: return
        machine.getData()?.let { machine.updateData(change(it)) }
    }
}

/**
 * True when no type of the list is paid with a card on the reader.
 */
internal fun List<PaymentMethodType>.isOnlyNonCardPaymentMethodTypes(): Boolean =
    all { it.isNonCardPaymentMethod() }
