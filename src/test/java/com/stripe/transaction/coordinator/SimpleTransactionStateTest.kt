/*
 * Checks how the simple transaction states answer questions about their transaction type, and
 * which intent or payment method each state exposes.
 */
package com.stripe.transaction.coordinator

import com.stripe.proto.model.sdk.NonCardPaymentMethod
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.Transaction
import com.stripe.transaction.TransactionRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SimpleTransactionStateTest {
    /**
     * Every call returns null. These cases do not need the repository's answers, which
     * getPaymentMethod still requires as an argument.
     */
    private val repository = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(TransactionRepository::class.java),
    ) { _, _, _ -> null } as TransactionRepository

    @Test
    fun statesMatchTheirTypeAndCartCountsOnlyWhenAsked() {
        val inProgress = SimpleTransactionState.InProgress(Transaction.Type.PAYMENT_METHOD)
        // A null type matches any transaction in progress. DisplayCart counts as being in a
        // transaction unless countDisplayCart is false.
        assertTrue(inProgress.isInTransaction(null))
        assertFalse(inProgress.isInTransaction(Transaction.Type.SETUP_INTENT))
        assertTrue(SimpleTransactionState.DisplayCart.isInTransaction(null))
        assertFalse(SimpleTransactionState.DisplayCart.isInTransaction(null, countDisplayCart = false))
        // Cancelled(null) is not cancelled for a named type, while a typed Cancelled does match a
        // null query.
        assertFalse(SimpleTransactionState.Cancelled(null).isCancelled(Transaction.Type.PAYMENT_METHOD))
        assertTrue(SimpleTransactionState.Cancelled(Transaction.Type.REUSABLE_CARD).isCancelled(null))
    }

    @Test
    fun aCollectedIntentGivesItsNonCardMethodBeforeTheCardAndOnlyActionRequiredItsConfirmedIntent() {
        val card = PaymentMethod()
        val nonCard = PaymentMethod(nonCardPaymentMethod = NonCardPaymentMethod())
        // The intent holds both a card and a non-card method, so the test can see which one
        // getPaymentMethod prefers.
        val intent = PaymentIntent(id = "pi_1").apply { paymentMethodData = PaymentMethodData(paymentMethod = card, nonCardPaymentMethod = nonCard) }
        val model = TransactionCollectiblePayment.PaymentMethodModel(intent)

        val collected = SimpleTransactionState.Collected(Transaction.Type.PAYMENT_METHOD, model)
        // The non-card method comes before the card. Collected exposes the collected intent but no
        // confirmed intent, while ActionRequired exposes the same intent as confirmed.
        assertSame(nonCard, collected.getPaymentMethod(repository))
        assertSame(intent, collected.getCollectedPaymentIntent())
        assertNull(collected.getConfirmedPaymentIntent())
        assertSame(intent, SimpleTransactionState.ActionRequired(model).getConfirmedPaymentIntent())

        val cardOnly = PaymentIntent().apply { paymentMethodData = PaymentMethodData(paymentMethod = card) }
        val confirmed = SimpleTransactionState.Confirmed(Transaction.Type.PAYMENT_METHOD, TransactionCollectiblePayment.PaymentMethodModel(cardOnly))
        // With only a card present, the card is returned. ActionCompleted gives no payment method
        // but still keeps its model.
        assertSame(card, confirmed.getPaymentMethod(repository))
        assertNull(SimpleTransactionState.ActionCompleted(model).getPaymentMethod(repository))
        assertEquals(model, SimpleTransactionState.ActionCompleted(model).getPaymentMethodModel())

        val passthrough = SimpleTransactionState.Collected(Transaction.Type.PASSTHROUGH, model)
        // For a PASSTHROUGH transaction, the collected method counts only while the feature flag
        // is off.
        assertTrue(passthrough.hasCollectedPaymentMethod(featureFlagEnabled = false))
        assertFalse(passthrough.hasCollectedPaymentMethod(featureFlagEnabled = true))
    }
}
