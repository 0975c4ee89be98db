/*
 * Tests two event delegates and the decision helpers on PaymentCollectionData. The gift card
 * delegate and the manual entry state machine's ConfigureReaderHandler both emit through one
 * PaymentCollectionEventDelegate that appends to a list, so each test reads back exactly what was
 * sent. The last test calls data helpers directly on copies of one base data object and uses no
 * delegate.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationData
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.giftcards.GiftCardSwipePrompt
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.hardware.magstripe.NoMagStripeRead
import com.stripe.hardware.paymentcollection.CardApplication
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.manualentry.ConfigureReaderHandler
import com.stripe.paymentcollection.manualentry.ManualEntryData
import com.stripe.paymentcollection.manualentry.ManualEntryState
import com.stripe.paymentcollection.manualentry.ManualEntryStateMachine
import com.stripe.transaction.PaymentCollectionDeviceCapability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentCollectionEventsTest {
    private val events = mutableListOf<PaymentCollectionEvent>()
    /**
     * Every event the delegates send is appended to events in order.
     */
    private val delegate = PaymentCollectionEventDelegate { events += it }
    /**
     * A base collection that the helper test copies with single fields changed.
     */
    private val data = PaymentCollectionData(
        amount = Amount(1000L, "usd"),
        transactionType = TransactionType.GIFT_CARD,
        deviceCapability = PaymentCollectionDeviceCapability(false),
    )

    @Test
    fun giftCardSwipeConfiguresMagstripeAtZeroAndABadSwipeEndsOnItsError() {
        val giftCards = PaymentCollectionGiftCardEventDelegate(delegate)
        giftCards.configureReaderForSwipe()
        val config = (events.single() as ConfigureReaderEvent).readerConfiguration
        assertEquals(setOf(ReaderInterface.MAGSTRIPE), config.readerInterfaces)
        assertEquals(Amount(0L, "usd"), config.transactionAmount)
        assertFalse(config.enableCustomerCancellation)

        events.clear()
        giftCards.showSwipePrompt(GiftCardBrand.SVS, GiftCardSwipePrompt.BAD_SWIPE)
        // The cast fails the test if the bad swipe emits anything other than payment method
        // prompts.
        val prompts = events.map { (it as PresentPaymentMethodEvent).model }
        assertEquals(listOf(null, RecoverableError.SWIPE_FAILED), prompts.map { it.callToAction })
        assertTrue(prompts.all { it.enableCustomerCancellation })

        events.clear()
        giftCards.showProcessing(GiftCardOperationData(GiftCardOperationType.RELOAD, GiftCardBrand.SVS))
        assertEquals(Amount(0L, "usd"), (events.single() as PresentProcessingEvent).amount)
    }

    @Test
    fun manualEntryConfiguresKeyedEntryAndTurnsCvvOffOnlyWhenSkipped() {
        val logger = LoggerFactory().create(PaymentCollectionEventsTest::class)
        val machine = ManualEntryStateMachine(listOf(ConfigureReaderHandler(delegate, logger)))
        machine.updateData(ManualEntryData(amount = Amount(500L, "eur"), skipCvv = { true }))
        machine.transitionTo(ManualEntryState.CONFIGURE_READER)
        val skipped = (events.single() as ConfigureReaderEvent).readerConfiguration
        assertEquals(ReaderConfiguration.MANUAL_ENTRY, skipped.readerInterfaces)
        assertEquals(Amount(500L, "eur"), skipped.transactionAmount)
        assertEquals(ReaderConfiguration.ManualPanEntryOption(enableCvv = false), skipped.manualPanEntryOption)

        // The machine leaves to EMPTY first so the next transition enters CONFIGURE_READER again
        // with the new data; ManualEntryData here omits the amount and uses its default.
        machine.transitionTo(ManualEntryState.EMPTY)
        machine.updateData(ManualEntryData(skipCvv = { false }))
        machine.transitionTo(ManualEntryState.CONFIGURE_READER)
        assertTrue((events.last() as ConfigureReaderEvent).readerConfiguration.manualPanEntryOption!!.enableCvv)
    }

    @Test
    fun collectionDataRulesPickLanguagePinBlockApplicationAndChoiceStatus() {
        // The chooser lambda receives a list drawn from the TLV, and taking its last element
        // yields fr. A language already set on the data wins over the chooser, which is why the
        // second call returns de.
        val tlv = TlvMap.toTlvMap("5F2D04656E6672")!!
        assertEquals("fr", data.determineSelectedLanguage(tlv) { it.lastOrNull() })
        assertEquals("de", data.copy(selectedLanguage = "de").determineSelectedLanguage(tlv) { it.first() })

        // After a swipe, Entered replaces the PIN block with the new block and KSN, while Cancel
        // keeps the earlier read. Without any swipe the result is NoMagStripeRead, even on
        // Success.
        val swiped = data.copy(magStripeReadResult = MagStripeReadSuccess(encryptedPinBlock = "old"))
        assertEquals(MagStripeReadSuccess("EPB", "KSN"), swiped.determineMagStripeReadResult(PinEntryStatus.Entered, "EPB", "KSN"))
        assertEquals(MagStripeReadSuccess("old"), swiped.determineMagStripeReadResult(PinEntryStatus.Cancel, "EPB", "KSN"))
        assertEquals(NoMagStripeRead, data.determineMagStripeReadResult(PinEntryStatus.Success, "EPB", "KSN"))

        // The auto-select index is the position of the application flagged true, here 1. With no
        // application list it is null.
        val apps = data.copy(applicationList = listOf(CardApplication(false), CardApplication(true)))
        assertEquals(1, apps.getAutoSelectApplicationIndex())
        assertNull(data.getAutoSelectApplicationIndex())
        assertTrue(data.copy(applicationLabel = "VISA").hasSelectedApplication())
        assertFalse(data.copy(applicationLabel = "").hasSelectedApplication())
        // With an application selected and reselection from PIN entry enabled, the result follows
        // the argument passed in.
        val reselectable = data.copy(selectedApplicationIndex = 0, applicationReselectionFromPinEntryEnabled = true)
        assertTrue(reselectable.shouldHandleUserPaymentConfirmation(true))
        assertFalse(reselectable.shouldHandleUserPaymentConfirmation(false))

        // A status that is already SELECTED is kept over the offered one; otherwise the offered
        // status is returned.
        val selected = data.copy(cardChoiceSelectionStatus = CardChoiceSelectionStatus.SELECTED)
        assertEquals(CardChoiceSelectionStatus.SELECTED, selected.resolveCardChoiceStatus(CardChoiceSelectionStatus.AVAILABLE))
        assertEquals(CardChoiceSelectionStatus.AVAILABLE, data.resolveCardChoiceStatus(CardChoiceSelectionStatus.AVAILABLE))
    }
}
