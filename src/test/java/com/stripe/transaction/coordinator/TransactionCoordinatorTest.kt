/*
 * Drives TransactionCoordinator through reader callbacks and user actions, using fakes that record
 * what happens. The updater appends each summary to shown. The tone emitter, the reader repository
 * and the completion lambda append to events. The coordinator is given a default transaction
 * repository with an empty LPM config, and a duration lambda that returns 2 s for true and 4 s for
 * false. Each test reads the last summary shown and the events recorded.
 */
package com.stripe.transaction.coordinator

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.audio.EmvAudioToneEmitter
import com.stripe.hardware.audio.TransactionAudioCapabilities
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.status.AudioAlertType
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.transaction.NoopCancelableOperationEventListener
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionStateSummary
import com.stripe.transaction.dagger.CoreTransactionModule
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class TransactionCoordinatorTest {
    private val shown = mutableListOf<TransactionStateSummary>()
    private val events = mutableListOf<String>()
    /**
     * Never pausing and never pending. It records every summary and ignores force and delay, so
     * the tests can check the last state without waiting.
     */
    private val updater = object : SummaryStateUpdater {
        override val isPausing = false
        override val isPendingTransitionToEmpty = false
        override fun update(state: TransactionStateSummary, force: Boolean, delay: Duration?) {
            shown += state
        }
    }
    private val repository = CoreTransactionModule.provideDefaultTransactionRepository(
        object : SettingsRepository {
            override val lpmConfig = LpmConfigPb()
            override val paymentMethodSpecs: PaymentMethodSpecs? = null
        },
        NoopCancelableOperationEventListener(),
        LoggerFactory(),
    )
    private val coordinator = TransactionCoordinator(
        repository,
        object : EmvAudioToneEmitter {
            override fun emitAudioTone(audioAlertType: AudioAlertType) { events += "tone" }
        },
        object : TransactionAudioCapabilities {
            // Tones are off, so the tone request in the first test adds nothing to events.
            override fun shouldPlayPaymentsAudioTones() = false
        },
        object : ChargeSummaryHandler {
            override fun shouldShowCompletedChargeSummary() = true
        },
        { events += "completed" },
        LoggerFactory().create(TransactionCoordinatorTest::class),
        object : ReaderTransactionRepository {
            override fun onCancelled() { events += "reader cancelled" }
            override fun onTimeout() { events += "reader timeout" }
        },
        { success -> if (success) 2.seconds else 4.seconds },
        updater,
    )

    @Test
    fun cancelAnswersEveryOpenRequestAndASelectionIsAnsweredOnce() {
        val answers = mutableListOf<Any>()
        // Opens a gift card collection request whose answer is not given until the cancel.
        coordinator.onRequestPaymentMethodCollection(
            CollectionModel(
                TransactionType.GIFT_CARD, Amount(0L, "usd"), Amount(0L, "usd"), null, emptySet(), ContactCardSlotState.EMPTY,
                false, true, null, emptyList(), false, null, false, true,
            )
        ) { answers += it }
        // An application selection request, open at the same time, which changes the summary to
        // ApplicationSelection.
        coordinator.onRequestApplicationSelection(ApplicationSelectionModel()) { answers += it }
        assertEquals(TransactionStateSummary.ApplicationSelection::class, shown.last()::class)

        // Picking index 1 answers the selection with Completed(1). The cancel then answers only
        // the still-open collection request with USER_CANCELED, so answers holds exactly two
        // items, in that order.
        coordinator.onTransactionUserAction(TransactionUserAction.ApplicationSelected(1))
        coordinator.onTransactionUserAction(TransactionUserAction.CancelRequested)
        coordinator.onRequestProduceAudioTone(AudioAlertType.values().first())

        val canceled = Disposition.Canceled<PaymentMethodCollectionResult>(Disposition.Canceled.Reason.USER_CANCELED)
        assertEquals(listOf(Disposition.Completed(1), canceled), answers)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun collectionResultsResetOrWait() {
        // A CANCELLED result calls the reader's onCancelled, then the completion callback, and
        // then shows Empty.
        coordinator.onCollectionComplete(CollectionCompletedModel(PaymentCollectionResultType.CANCELLED, TransactionType.GIFT_CARD))
        assertEquals(listOf("reader cancelled", "completed"), events)
        assertEquals(TransactionStateSummary.Empty, shown.last())

        // SCA_NEEDED shows Processing for the authentication and adds no events, so the
        // coordinator waits instead of completing.
        coordinator.onCollectionComplete(CollectionCompletedModel(PaymentCollectionResultType.SCA_NEEDED, TransactionType.STRONG_CUSTOMER_AUTHENTICATION))
        assertEquals(TransactionStateSummary.Processing(TransactionType.STRONG_CUSTOMER_AUTHENTICATION), shown.last())
        assertEquals(2, events.size)
    }

    @Test
    fun aGiftCardResultStaysUntilDismissed() {
        val card = GiftCard("gc_1", "1234", GiftCardBrand.GIVEX, null, null, null)
        // The result's two amounts, 700 and 500, appear in that order in the
        // GiftCardOperationComplete summary.
        coordinator.onGiftCardOperationComplete(
            GiftCardOperationResult.Success(card, Amount(700L, "usd"), GiftCardOperationType.RELOAD, Amount(500L, "usd")),
        )
        assertEquals(
            TransactionStateSummary.GiftCardOperationComplete(GiftCardOperationType.RELOAD, card, Amount(700L, "usd"), Amount(500L, "usd")),
            shown.last(),
        )
        // The second Done must change nothing: only one Empty summary appears after the result is
        // dismissed.
        coordinator.onTransactionUserAction(TransactionUserAction.GiftCardOperationDone)
        coordinator.onTransactionUserAction(TransactionUserAction.GiftCardOperationDone)
        assertEquals(listOf(TransactionStateSummary.Empty), shown.drop(1).filter { it == TransactionStateSummary.Empty })
    }
}
