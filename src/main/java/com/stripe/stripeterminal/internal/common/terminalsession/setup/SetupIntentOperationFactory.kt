/*
 * Declares the operations that create, collect, confirm and cancel setup intents, and builds a
 * combined process operation from the collect and confirm steps. The first confirm overload wraps
 * a plain intent with asConfirmable and delegates to the Confirmable overload, so implementations
 * only supply that one. processSetupIntentOperation links its two steps through a local variable.
 * The collect step's callback writes the collected intent into that variable. The confirm step
 * reads it through a Confirmable, so confirming only works after collection has succeeded.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal interface SetupIntentOperationFactory {
    fun confirmSetupIntentOperation(
        intent: SetupIntent,
        callback: SetupIntentCallback
    ): ConfirmSetupIntentOperation =
        confirmSetupIntentOperation(intent.asConfirmable(), callback)

    fun confirmSetupIntentOperation(
        confirmableSetupIntent: Confirmable<SetupIntent>,
        callback: SetupIntentCallback
    ): ConfirmSetupIntentOperation

    fun createSetupIntentOperation(
        params: SetupIntentParameters,
        callback: SetupIntentCallback,
        createConfiguration: CreateConfiguration
    ): CreateSetupIntentOperation

    fun collectSetupIntentPaymentMethodOperation(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        allowRedisplay: AllowRedisplay?,
        manualEntry: Boolean,
        enableCustomerCancellation: CustomerCancellation,
        callback: SetupIntentCallback,
        motoConfiguration: MotoConfiguration?,
        collectionReason: CollectSetupIntentConfiguration.CollectionReason
    ): CollectSetupIntentPaymentMethodOperation

    /**
     * Declared to throw InterruptedException, so Java callers must catch or declare it.
     */
    @Throws(InterruptedException::class)
    fun cancelSetupIntentOperation(
        intent: SetupIntent,
        parameters: SetupIntentCancellationParameters,
        callback: SetupIntentCallback
    ): CancelSetupIntentOperation

    fun processSetupIntentOperation(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        allowRedisplay: AllowRedisplay?,
        manualEntry: Boolean,
        enableCustomerCancellation: CustomerCancellation,
        motoConfiguration: MotoConfiguration?,
        callback: SetupIntentCallback,
        collectionReason: CollectSetupIntentConfiguration.CollectionReason
    ): CompositeOperation.Cancelable {
        // Written by intermediateCallback and read by the confirmable below; it stays null until
        // collection reports success.
        var collectedSetupIntent: SetupIntent? = null

        val originalIntent = intent
        // The intent getter is evaluated on each read, not when this object is built, so confirm
        // sees whatever collection stored. A read before a successful collection throws
        // IllegalStateException.
        val confirmable = object : Confirmable<SetupIntent> {
            override val intent: SetupIntent
                get() = collectedSetupIntent
                    ?: throw IllegalStateException(
                        "collectSetupIntentPaymentMethod must complete successfully before confirm can proceed"
                    )

            // Taken from the intent passed in rather than the collected one, so the id is
            // available before collection finishes.
            override val uniqueId: String
                get() = originalIntent.requireOnlineOrOfflineId()
        }

        // On success this only stores the intent and never calls the caller's onSuccess, so the
        // caller gets one success, from the confirm step. Collection failures are forwarded to the
        // caller's callback unchanged.
        val intermediateCallback = object : SetupIntentCallback, ErrorCallback {
            override fun onSuccess(setupIntent: SetupIntent) {
                collectedSetupIntent = setupIntent
            }

            override fun onFailure(e: TerminalException) {
                callback.onFailure(e)
            }
        }

        // The list order puts collection before confirmation, which the confirmable's intent
        // getter depends on; both steps are built now, but the collected intent is read only when
        // confirm uses it.
        return CompositeOperation.Cancelable(
            listOf(
                collectSetupIntentPaymentMethodOperation(
                    intent,
                    customerConsentCollected,
                    allowRedisplay,
                    manualEntry,
                    enableCustomerCancellation,
                    intermediateCallback,
                    motoConfiguration,
                    collectionReason
                ),
                confirmSetupIntentOperation(confirmable, callback)
            ),
            "ProcessSetupIntentOperation"
        )
    }
}
