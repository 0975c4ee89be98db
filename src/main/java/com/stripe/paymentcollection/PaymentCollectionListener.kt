/*
 * Declares the callbacks through which payment collection drives the screen and reports its
 * progress. Methods that take a completion lambda wait for a Disposition, such as Completed with a
 * result or Canceled. In this package, TippingSelectionCompletion, PaymentConfirmationResultAction
 * and UnitResultAction act on such answers. They either write the result into the state machine's
 * data or cancel the collection as a customer cancel. Methods without a lambda only show or report
 * something and get no reply.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt

/**
 * What payment collection asks of the screen, and what it reports; each request that waits for
 * the customer is answered through its completion.
 */
interface PaymentCollectionListener {
    /**
     * The answer carries a PaymentMethodCollectionResult, so the screen reports how the payment
     * method was collected, not just whether it was.
     */
    fun onRequestPaymentMethodCollection(model: CollectionModel, onCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit)
    /**
     * The answer has no value, so only whether it completed or was canceled matters;
     * UnitResultAction acts only on a cancel.
     */
    fun onRequestDisplayRecoverableError(model: RecoverableErrorModel, onCompletion: (Disposition<Unit>) -> Unit)
    fun onRequestDisplayCart(model: DisplayCartModel)
    fun onRequestTippingSelection(model: TippingSelectionModel, onCompletion: (Disposition<TippingSelectionResult>) -> Unit)
    fun onRequestManualEntry(model: ManualEntryModel, onCompletion: (Disposition<ManualEntryResult>) -> Unit)
    /**
     * The chosen application comes back as an Int, not as an application object.
     */
    fun onRequestApplicationSelection(model: ApplicationSelectionModel, onCompletion: (Disposition<Int>) -> Unit)
    /**
     * The customer's choice comes back as an AccountType.
     */
    fun onRequestAccountTypeSelection(model: AccountTypeSelectionModel, onCompletion: (Disposition<AccountType>) -> Unit)
    /**
     * The only callback is a cancel, typed Disposition<Unit>, so no PIN data comes back through
     * it.
     */
    fun onRequestPinEntry(model: PinEntryModel, onCancelation: (Disposition<Unit>) -> Unit)
    fun onRequestCardRemoval(model: RemoveCardModel)
    fun onCollectionComplete(model: CollectionCompletedModel)
    fun onGiftCardOperationComplete(result: GiftCardOperationResult)
    fun onCancelled()
    /**
     * Language, amount and application label may each be null, and the screen must cope with any
     * of them missing.
     */
    fun onProcessing(transactionType: TransactionType, language: String?, amount: Amount?, applicationLabel: String?)
    fun onCardStateUpdate(cardState: ContactCardSlotState)
    /**
     * Reports a finished ChargeAttempt; the application label may be null.
     */
    fun onChargeSummary(chargeAttempt: ChargeAttempt, applicationLabel: String?)
    fun onRequestProduceAudioTone(audioAlertType: AudioAlertType)
    fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage)
    /**
     * The answer is a Boolean for whether the customer took the currency conversion.
     */
    fun onRequestDynamicCurrencySelection(model: DynamicCurrencyConversionSelectionModel, onCompletion: (Disposition<Boolean>) -> Unit)
    /**
     * The answer is the PaymentMethodType the customer picked instead of a card.
     */
    fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: (Disposition<PaymentMethodType>) -> Unit,
    )
    /**
     * The answer has no value; only completion or cancel is reported back.
     */
    fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: (Disposition<Unit>) -> Unit,
    )
    fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType)
    fun onRequestMerchantUiFinished(onCompletion: (Disposition<Unit>) -> Unit)
    /**
     * The flag decides whether the screen offers a cancel button while it waits for a contactless
     * card.
     */
    fun onRequestNfcCollection(showCancelButton: Boolean, onCompletion: (Disposition<Unit>) -> Unit)
    /**
     * The base amount and the surcharge are passed apart, and the consent notice may be null; the
     * answer is a SurchargeConsentResult.
     */
    fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: (Disposition<SurchargeConsentResult>) -> Unit,
    )
    /**
     * PaymentConfirmationResultAction stores the result's confirmed flag as
     * UserPaymentConfirmationStatus.Completed, and treats a cancel as a customer cancel.
     */
    fun onRequestPaymentMethodConfirmation(model: PaymentConfirmationModel, onCompletion: (Disposition<PaymentConfirmationResult>) -> Unit)
    /**
     * The answer is a DonationResult, either Skipped or Donated with an amount;
     * PaymentCollectionStateMachine.setDonationResult stores such a result in the data.
     */
    fun requestDonationCollection(model: DonationCollectionModel, onCompletion: (Disposition<DonationResult>) -> Unit)
    fun onDonationCollectionCompleted()
}
