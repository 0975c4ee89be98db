/*
 * Models how a collection attempt ended as a sealed hierarchy. CompletedAttempt covers every end
 * reached: successes, declines, and results reported as unknown. IncompleteAttempt gives a reason,
 * PendingNextActionAttempt waits on a next action, and ExtendedAttempt asks for a further
 * collection of an intent. Data classes and objects give value equality, which
 * DefaultChargeAttemptManager relies on to skip notifying about an equal attempt.
 */
package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * How a charge or other collection attempt ended, or why it has not ended yet.
 */
sealed class ChargeAttempt {
    /**
     * Only the subtypes nested here are final outcomes; the three siblings below it are not.
     */
    sealed class CompletedAttempt : ChargeAttempt() {
        /**
         * The surcharge and requested amounts default to null when a charge has neither.
         */
        data class SuccessfulCharge(
            val brand: String,
            val lastFour: String,
            val amountCharged: Amount,
            val amountSurcharge: Amount? = null,
            val amountRequested: Amount? = null,
        ) : CompletedAttempt()

        data class SuccessfulNonCardCharge(
            val paymentMethodType: PaymentMethodType,
            val amountCharged: Amount,
            val amountSurcharge: Amount? = null,
            val alreadyCompleted: Boolean = false,
        ) : CompletedAttempt() {
            /**
             * Declared in the body, so it is left out of equals, hashCode and copy: two charges
             * that differ only here compare equal, and a copy resets it to UNSPECIFIED.
             */
            var completionMethod: NonCardPaymentMethodCompletionMethod = NonCardPaymentMethodCompletionMethod.UNSPECIFIED
        }

        data object SuccessfulReusableCard : CompletedAttempt()

        data object UnknownReusableCardResult : CompletedAttempt()

        data class SuccessfulRefund(
            val brand: String,
            val lastFour: String,
            val amountRefunded: Amount,
        ) : CompletedAttempt()

        data object SuccessfulGiftCardCharge : CompletedAttempt()

        data object UnknownChargeResult : CompletedAttempt()

        data object UnknownRefundResult : CompletedAttempt()

        data class DeclinedCharge(val declineCode: String) : CompletedAttempt() {
            /**
             * As in SuccessfulNonCardCharge, this body property takes no part in equality or copy.
             */
            var completionMethod: NonCardPaymentMethodCompletionMethod = NonCardPaymentMethodCompletionMethod.UNSPECIFIED
        }

        data class DeclinedRefund(val declineCode: String) : CompletedAttempt()

        data object AlreadyRefunded : CompletedAttempt()

        data object SuccessfulSetupIntent : CompletedAttempt()

        data object SuccessfulCollectedData : CompletedAttempt()

        /**
         * Records which passthrough kind, MAGSTRIPE or NFC_UID, produced the invalid data.
         */
        data class InvalidCollectedData(
            val type: PaymentMethodCollectionType.Passthrough.PassthroughType,
        ) : CompletedAttempt()
    }

    /**
     * reason is free text and is not checked.
     */
    data class IncompleteAttempt(val reason: String) : ChargeAttempt()

    data object PendingNextActionAttempt : ChargeAttempt()

    /**
     * The intent [id] needs a further collection, for the [requirement], before it can complete.
     */
    data class ExtendedAttempt(val id: String, val requirement: Requirement) : ChargeAttempt() {
        enum class Requirement {
            OFFLINE_PIN_REQUIRED,
            MOBILE_DEVICE_AUTHENTICATION_REQUIRED,
            ONLINE_OR_OFFLINE_PIN_REQUIRED,
        }
    }
}

/**
 * How a non-card payment method was completed, where the reader reports it.
 */
enum class NonCardPaymentMethodCompletionMethod {
    /**
     * The only value, and the default of both completionMethod properties.
     */
    UNSPECIFIED,
}
