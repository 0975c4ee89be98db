package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

/**
 * Builds the operation for each payment intent step. processPaymentIntentOperation chains two of
 * these steps.
 */
internal interface PaymentIntentOperationFactory {

    /**
     * Prompts a `PaymentMethod` from a [PaymentIntent] to be read.
     */
    fun collectPaymentMethodOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: CollectPaymentIntentConfiguration,
        allowRedisplay: AllowRedisplay
    ): CollectPaymentMethodOperation

    /**
     * Confirms a `PaymentMethod` on a [PaymentIntent] with a [PaymentIntentCallback].
     *
     * [ConfirmPaymentIntentConfiguration]s are applied as configuration overrides for the given
     * operation.
     *
     * NOTE: A `PaymentMethod` must be attached to the intent before this can be called.
     */
    fun confirmPaymentIntentOperation(
        confirmableIntent: Confirmable<PaymentIntent>,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration
    ): ConfirmPaymentIntentOperation

    /**
     * Confirms a `PaymentMethod` on a [PaymentIntent] with a [PaymentIntentCallback].
     *
     * [ConfirmPaymentIntentConfiguration]s are applied as configuration overrides for the given
     * operation.
     *
     * NOTE: A `PaymentMethod` must be attached to the intent before this can be called.
     */
    fun confirmPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration
    ): ConfirmPaymentIntentOperation {
        // Wraps an intent that is already known, so both overloads share one implementation.
        return confirmPaymentIntentOperation(intent.asConfirmable(), callback, config)
    }

    /**
     * Cancels the collection of a payment method or the processing of an intent
     */
    fun cancelPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
    ): CancelPaymentIntentOperation

    /**
     * Creates a new [PaymentIntent].
     */
    fun createPaymentIntentOperation(
        params: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
        callback: PaymentIntentCallback
    ): CreatePaymentIntentOperation

    /**
     * Collects a Payment Method and Confirms the Payment on the PaymentIntent
     */
    fun processPaymentIntentOperation(
            intent: PaymentIntent,
            callback: PaymentIntentCallback,
            collectPaymentIntentConfiguration: CollectPaymentIntentConfiguration,
            confirmPaymentIntentConfiguration: ConfirmPaymentIntentConfiguration
    ): CompositeOperation.Cancelable {

        // collectedIntent is filled in only when collection succeeds. Reading intent, or uniqueId
        // which derives from it, before then throws IllegalStateException, so confirm cannot run
        // on an uncollected intent.
        val confirmable = object: Confirmable<PaymentIntent> {
            var collectedIntent: PaymentIntent? = null
            override val intent get(): PaymentIntent {
                return collectedIntent
                    ?: throw IllegalStateException("collectPaymentMethod must complete successfully before confirm can proceed")
            }

            override val uniqueId: String
                get() = intent.requireOnlineOrOfflineId()
        }

        // A successful collection is only stored and is not reported to the caller, so the caller
        // sees a single onSuccess, from confirm. Failures pass straight through, and the other
        // callback members delegate to callback.
        val intermediateCallback = object: PaymentIntentCallback by callback {
            override fun onSuccess(paymentIntent: PaymentIntent) {
                confirmable.collectedIntent = paymentIntent
            }

            override fun onFailure(e: TerminalException) {
                callback.onFailure(e)
            }
        }

        // Order matters: confirm reads the intent that collect stores, so collect must come first.
        // Only confirm reports to the original callback.
        val operations = listOf(
                collectPaymentMethodOperation(intent, intermediateCallback, collectPaymentIntentConfiguration, collectPaymentIntentConfiguration.allowRedisplay),
                confirmPaymentIntentOperation(confirmable, callback, confirmPaymentIntentConfiguration)
        )

        // The string is the name given to this composite.
        return CompositeOperation.Cancelable(operations, "ProcessPaymentIntentOperation")
    }
}
