/*
 * Models one terminal transaction's lifecycle as a sealed set of states, each carrying an optional
 * transaction type and, once payment is collected, the collected payment model. The query helpers
 * check the state's subclass, its type and the payment model's variant together, and return null
 * or false whenever any of these fails to match, so callers can ask for a specific result without
 * casting. Only getPaymentMethod reaches outside the state, and only for refunds, through the
 * passed TransactionRepository.
 */
package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.Transaction
import com.stripe.transaction.TransactionRepository

/**
 * The type is nullable because Idle and DisplayCart always pass null, and Timeout and Cancelled
 * may also carry null.
 */
sealed class SimpleTransactionState(
  open val type: Transaction.Type?,
) {
  data object Idle : SimpleTransactionState(null)

  data object DisplayCart : SimpleTransactionState(null)

  data class InProgress(override val type: Transaction.Type) : SimpleTransactionState(type)

  data class Collected(
    override val type: Transaction.Type,
    val collectiblePayment: TransactionCollectiblePayment,
  ) : SimpleTransactionState(type)

  /**
   * ActionRequired and ActionCompleted are fixed to PAYMENT_METHOD, so any ActionRequired passes
   * the type check in getConfirmedPaymentIntent.
   */
  data class ActionRequired(val collectiblePayment: TransactionCollectiblePayment) :
    SimpleTransactionState(Transaction.Type.PAYMENT_METHOD)

  data class ActionCompleted(val collectiblePayment: TransactionCollectiblePayment) :
    SimpleTransactionState(Transaction.Type.PAYMENT_METHOD)

  data class Confirmed(
    override val type: Transaction.Type,
    val collectiblePayment: TransactionCollectiblePayment,
  ) : SimpleTransactionState(type)

  // Failed transaction state with exception details, where resumeablePayment
  // can be used to restore a transaction on resume
  data class Failure(
    override val type: Transaction.Type,
    val exception: TerminalException,
    val resumeablePayment: ResumeablePaymentCollection? = null,
  ) : SimpleTransactionState(type)

  data class Timeout(override val type: Transaction.Type?) : SimpleTransactionState(type)

  data class Cancelled(override val type: Transaction.Type?) : SimpleTransactionState(type)

  /**
   * Reads the intent only from an ActionRequired state holding a PaymentMethodModel; a Confirmed
   * state yields null here.
   */
  fun getConfirmedPaymentIntent(): PaymentIntent? =
    if (
      this is ActionRequired &&
        type == Transaction.Type.PAYMENT_METHOD &&
        collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel
    )
      collectiblePayment.paymentIntent
    else null

  fun getConfirmedRRCPaymentMethod(): PaymentMethod? =
    if (
      this is Collected &&
        type == Transaction.Type.REUSABLE_CARD &&
        collectiblePayment is TransactionCollectiblePayment.ReusableCardModel
    )
      collectiblePayment.confirmedRRCPaymentMethod
    else null

  /**
   * Applies the same three checks as getCollectedData.
   */
  fun hasCollectedData(): Boolean =
    this is Collected &&
      type == Transaction.Type.PASSTHROUGH &&
      collectiblePayment is TransactionCollectiblePayment.CollectedDataModel

  fun getCollectedData(): CollectedData? =
    if (
      this is Collected &&
        type == Transaction.Type.PASSTHROUGH &&
        collectiblePayment is TransactionCollectiblePayment.CollectedDataModel
    )
      collectiblePayment.collectedData
    else null

  fun getCollectedPaymentIntent(): PaymentIntent? =
    if (
      this is Collected &&
        type == Transaction.Type.PAYMENT_METHOD &&
        collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel
    )
      collectiblePayment.paymentIntent
    else null

  fun getCollectedSetupIntent(): SetupIntent? =
    if (
      this is Collected &&
        type == Transaction.Type.SETUP_INTENT &&
        collectiblePayment is TransactionCollectiblePayment.SetupIntentModel
    )
      collectiblePayment.setupIntent
    else null

  /**
   * Failure, Confirmed, Timeout, Cancelled and Idle never count. A null argument matches any type,
   * and DisplayCart's own type is null. So isInTransaction(PAYMENT_METHOD) is false for
   * DisplayCart even with countDisplayCart true, while isInTransaction(null) is true for it.
   */
  fun isInTransaction(type: Transaction.Type?, countDisplayCart: Boolean = true): Boolean =
    (this is InProgress ||
      this is Collected ||
      this is ActionRequired ||
      this is ActionCompleted ||
      (this == DisplayCart && countDisplayCart)) &&
      (this.type == type || type == null)

  /**
   * A null argument matches every Cancelled state, including one whose own type is null.
   */
  fun isCancelled(type: Transaction.Type?): Boolean = this is Cancelled && (this.type == type || type == null)

  /**
   * With the flag off, any Collected state counts whatever its type. For example,
   * Collected(SETUP_INTENT, SetupIntentModel) gives true when the flag is false and false when it
   * is true.
   */
  fun hasCollectedPaymentMethod(featureFlagEnabled: Boolean): Boolean =
    this is Collected &&
      (!featureFlagEnabled ||
        (type == Transaction.Type.PAYMENT_METHOD &&
          collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel))

  /**
   * Only Collected and Confirmed supply a model; every other state falls to the null branch. The
   * when over the sealed model variants is exhaustive, so adding a variant requires a branch here.
   */
  fun getPaymentMethod(transactionRepository: TransactionRepository): com.stripe.proto.model.sdk.PaymentMethod? {
    val collectiblePayment =
      when (this) {
        is Collected -> collectiblePayment
        is Confirmed -> collectiblePayment
        else -> null
      }

    return when (collectiblePayment) {
      is TransactionCollectiblePayment.PaymentMethodModel -> {
        // When both are present, the non-card payment method wins over the ip payment method.
        collectiblePayment.paymentIntent.paymentMethodData?.let { paymentMethodData ->
          paymentMethodData.nonCardPaymentMethod ?: paymentMethodData.ipPaymentMethod
        }
      }
      is TransactionCollectiblePayment.SetupIntentModel -> {
        collectiblePayment.setupIntent.paymentMethodData?.ipPaymentMethod
      }
      is TransactionCollectiblePayment.ReusableCardModel -> {
        collectiblePayment.collectiblePayment
      }
      is TransactionCollectiblePayment.RefundModel -> {
        // For refunds, the state's own model is ignored, and the result comes from the
        // repository's current collectible payment, converted to its protobuf form.
        transactionRepository.collectiblePayment?.payment?.asProtobuf()
      }
      is TransactionCollectiblePayment.GiftCardModel,
      is TransactionCollectiblePayment.CollectedDataModel,
      null -> {
        null
      }
    }
  }

  /**
   * Unlike getPaymentMethod, this also accepts ActionCompleted. ActionRequired still yields null.
   */
  fun getPaymentMethodModel(): TransactionCollectiblePayment.PaymentMethodModel? {
    val collectiblePayment =
      when (this) {
        is Collected -> collectiblePayment
        is Confirmed -> collectiblePayment
        is ActionCompleted -> collectiblePayment
        else -> null
      }

    return when (collectiblePayment) {
      is TransactionCollectiblePayment.PaymentMethodModel -> collectiblePayment
      else -> null
    }
  }
}
