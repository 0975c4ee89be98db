/*
 * Declares the hooks a transaction coordinator calls and the user actions its screens send back.
 * The coordinator asks ChargeSummaryHandler whether to show a completed charge, gets summary hold
 * times from TransactionSummaryDelayProvider, and reports ends through
 * TransactionCollectionCompletedCallback and ReaderTransactionRepository. Screens report input as
 * TransactionUserAction values through TransactionUserActionListener.
 */
package com.stripe.transaction.coordinator

import com.stripe.currency.Amount
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlin.time.Duration

/**
 * Whether a completed charge gets its summary screen.
 */
interface ChargeSummaryHandler {
    /**
     * Answers yes or no with no arguments, so any context the decision needs comes from the
     * implementer's own state.
     */
    fun shouldShowCompletedChargeSummary(): Boolean
}

/**
 * Told when payment collection has ended.
 */
fun interface TransactionCollectionCompletedCallback {
    /**
     * A fun interface, so a lambda can serve as this callback.
     */
    fun onCollectionCompleted()
}

/**
 * The reader's side of the transaction, told when it is canceled or times out.
 */
interface ReaderTransactionRepository {
    /**
     * Cancel and timeout come as separate calls, so an implementer handles each end on its own.
     */
    fun onCancelled()

    fun onTimeout()
}

/**
 * How long a summary stays up, after a success or after a failure.
 */
fun interface TransactionSummaryDelayProvider {
    /**
     * Takes whether the attempt succeeded. If the result is used as the delay of
     * SummaryStateUpdater.update, then null, zero or a negative value holds nothing, since update
     * pauses only for a positive duration.
     */
    fun get(success: Boolean): Duration?
}

/**
 * What the customer or merchant did on the transaction's screens.
 */
sealed class TransactionUserAction {
    /**
     * Actions without data are data objects, so equal actions compare equal with ==.
     */
    data object CancelRequested : TransactionUserAction()
    data object RetryRequested : TransactionUserAction()
    data object ResetTipSelection : TransactionUserAction()
    data object MerchantUiFinished : TransactionUserAction()
    data object DisplayNonCardPaymentMethodsSelected : TransactionUserAction()
    data object BackFromNonCardPaymentMethodsSelectionRequested : TransactionUserAction()
    data object BackFromNonCardPaymentMethodActionRequiredRequested : TransactionUserAction()
    data object ApplicationSelectionRequested : TransactionUserAction()
    data object GiftCardOperationDone : TransactionUserAction()
    /**
     * index is passed on as given; this type does not check its range.
     */
    data class ApplicationSelected(val index: Int) : TransactionUserAction()
    data class AccountSelected(val accountType: AccountType) : TransactionUserAction()
    data class ManualEntry(val result: ManualEntryResult) : TransactionUserAction()
    data class TipSelected(val result: TippingSelectionResult) : TransactionUserAction()
    data class DynamicCurrencyConversionSelected(val selected: Boolean) : TransactionUserAction()
    data class NonCardPaymentMethodSelected(val paymentMethodType: PaymentMethodType) : TransactionUserAction()
    data class PaymentConfirmationFinished(val result: PaymentConfirmationResult) : TransactionUserAction()
    data class CustomTipCanceled(val tippingSelectionModel: TippingSelectionModel) : TransactionUserAction()
    /**
     * Carries the same model and amount pair that TransactionStateSummary.CustomTip shows.
     */
    data class CustomTipUpdated(val tippingSelectionModel: TippingSelectionModel, val updatedTipAmount: Amount) : TransactionUserAction()
    data class SurchargeConsentFinished(val result: SurchargeConsentResult) : TransactionUserAction()
    /**
     * Wraps the donation screen's result unchanged.
     */
    data class DonationCollectionUiFinished(val donationResult: DonationResult) : TransactionUserAction()
}

/**
 * A fun interface, so screens can take a lambda as the listener for every TransactionUserAction.
 */
fun interface TransactionUserActionListener {
    fun onTransactionUserAction(action: TransactionUserAction)
}
