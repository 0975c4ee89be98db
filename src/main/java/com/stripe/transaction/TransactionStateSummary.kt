/*
 * Lists every screen a transaction can show as a sealed hierarchy, so a when over it must handle
 * each case. Screens with no data are data objects, and the rest wrap the hardware model or values
 * their screen draws. Value equality matters: LegacySummaryStateUpdater tests a held state with ==
 * Empty, and a ChargeSummary compares through its ChargeAttempt.
 */
package com.stripe.transaction

import android.content.Intent
import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.paymentcollection.UnrecoverableErrorModel
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * What the transaction shows: the screen of each step, with what the screen needs.
 */
sealed class TransactionStateSummary {
    /**
     * A data object, so the == Empty check in LegacySummaryStateUpdater matches any reference to
     * it.
     */
    data object Empty : TransactionStateSummary()
    /**
     * Cancelled and DonationCollected carry no data, so they compare equal wherever they are used.
     */
    data object Cancelled : TransactionStateSummary()
    data object DonationCollected : TransactionStateSummary()
    data class Collect(val model: CollectionModel) : TransactionStateSummary()
    data class Basket(val model: DisplayCartModel) : TransactionStateSummary()
    data class TippingSelection(val model: TippingSelectionModel) : TransactionStateSummary()
    /**
     * Pairs the tipping model with the amount being entered;
     * TransactionUserAction.CustomTipUpdated carries the same pair.
     */
    data class CustomTip(val model: TippingSelectionModel, val updatedTipAmount: Amount) : TransactionStateSummary()
    data class ManualEntryPan(val model: PanEntryModel) : TransactionStateSummary()
    data class ManualEntryExpiryDate(val model: ExpiryDateModel) : TransactionStateSummary()
    data class ManualEntryCvv(val model: CvvModel) : TransactionStateSummary()
    data class ManualEntryZipCode(val model: ZipCodeEntryModel) : TransactionStateSummary()
    data class ManualEntryConfirmDetails(val model: ConfirmDetailsModel) : TransactionStateSummary()
    /**
     * Recoverable and unrecoverable errors are separate types, each with its own model, so a when
     * must handle both.
     */
    data class RecoverableError(val model: RecoverableErrorModel) : TransactionStateSummary()
    data class UnrecoverableError(val model: UnrecoverableErrorModel) : TransactionStateSummary()
    data class ApplicationSelection(val model: ApplicationSelectionModel) : TransactionStateSummary()
    data class AccountSelection(val model: AccountTypeSelectionModel) : TransactionStateSummary()
    data class Pin(val model: PinEntryModel) : TransactionStateSummary()
    data class RemoveCard(val model: RemoveCardModel) : TransactionStateSummary()
    data class PaymentConfirmation(val model: PaymentConfirmationModel) : TransactionStateSummary()
    data class SurchargeConsent(val model: SurchargeConsentModel) : TransactionStateSummary()
    data class DynamicCurrencyConversionSelection(val model: DynamicCurrencyConversionSelectionModel) : TransactionStateSummary()
    data class NonCardPaymentMethodsSelection(val model: NonCardPaymentMethodSelectionModel) : TransactionStateSummary()
    data class NonCardPaymentMethodActionRequired(val model: NonCardPaymentMethodActionRequiredModel) : TransactionStateSummary()
    /**
     * Carries only the payment method type, with no model.
     */
    data class NonCardPaymentMethodLoading(val paymentMethodType: PaymentMethodType) : TransactionStateSummary()
    /**
     * Carries only whether the cancel button is shown.
     */
    data class NfcDataCollection(val showCancelButton: Boolean) : TransactionStateSummary()
    data class DonationCollection(val model: DonationCollectionModel) : TransactionStateSummary()
    /**
     * Wraps the timeout details rather than a screen model.
     */
    data class Timeout(val details: PaymentCollectionTimeoutResultDetails) : TransactionStateSummary()
    /**
     * Carries an Android Intent instead of a model; the Intent is the whole payload.
     */
    data class OnPaymentMethodCollectedForPaymentIntent(val merchantUiIntent: Intent) : TransactionStateSummary()

    /**
     * Only transactionType is required; language, amount and applicationLabel default to null, so
     * a bare Processing(type) is valid.
     */
    data class Processing(
        val transactionType: TransactionType,
        val language: String? = null,
        val amount: Amount? = null,
        val applicationLabel: String? = null,
    ) : TransactionStateSummary()

    /**
     * Equality goes through ChargeAttempt, whose completionMethod is excluded, so two summaries
     * that differ only there compare equal. showCharge defaults to true, and the remaining fields
     * default to null or false.
     */
    data class ChargeSummary(
        val chargeAttempt: ChargeAttempt,
        val showCharge: Boolean = true,
        val nonCardPaymentMethodType: PaymentMethodType? = null,
        val paymentMethodAlreadyCompleted: Boolean = false,
        val applicationName: String? = null,
    ) : TransactionStateSummary()

    /**
     * amountLoaded is nullable, while balance is always present.
     */
    data class GiftCardOperationComplete(
        val operationType: GiftCardOperationType,
        val giftCard: GiftCard,
        val balance: Amount,
        val amountLoaded: Amount?,
    ) : TransactionStateSummary()

    /**
     * remainingBalance is nullable, so a failure can come without a balance.
     */
    data class GiftCardOperationFailure(
        val operationType: GiftCardOperationType,
        val reason: GiftCardOperationFailureReason,
        val remainingBalance: Amount?,
    ) : TransactionStateSummary()
}
