/*
 * Turns gift card swipe callbacks into payment collection events for one
 * PaymentCollectionEventDelegate, and keeps no state between calls. Each override builds one or
 * more events and passes them in order to onHandlePaymentCollectionEvent. The reader setup and the
 * swipe prompt screens use a fixed zero USD amount and only the magstripe interface. The
 * processing and execute events carry the amounts from the gift card operation.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardEventDelegate
import com.stripe.giftcards.GiftCardOperationData
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.giftcards.GiftCardSwipePrompt
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * A delegate implementation which forwards gift card swipe requests as payment collection
 * events.
 */
internal class PaymentCollectionGiftCardEventDelegate(
    private val eventDelegate: PaymentCollectionEventDelegate,
) : GiftCardEventDelegate {
    override fun configureReaderForSwipe() {
        // Sets the reader up for magstripe only, with a zero USD amount and the gift card
        // transaction type. Customer cancellation is off during setup, and the card data cache is
        // not force-cleared.
        val configureReaderEvent = generateConfigureReaderEvent(
            interfaces = setOf(ReaderInterface.MAGSTRIPE),
            transactionAmount = Amount(0L, CurrencyCode.USD),
            transactionType = TransactionType.GIFT_CARD,
            emvTransactionType = EmvTransactionType.TRADITIONAL,
            terminalIsShuttingDownEvent = false,
            enableCustomerCancellation = false,
            locationStatus = DeviceType.UNKNOWN,
            null,
            availableLocations = emptyList(),
            forceClearCardDataCache = false,
            applicationSelectionType = ReaderConfiguration.ApplicationSelectionType.AUTO,
        )
        // The configuration is wrapped in a ConfigureReaderEvent before the delegate receives it.
        eventDelegate.onHandlePaymentCollectionEvent(ConfigureReaderEvent(configureReaderEvent))
    }

    override fun showSwipePrompt(brand: GiftCardBrand, prompt: GiftCardSwipePrompt) {
        // Only NORMAL and BAD_SWIPE produce events. Any other prompt sends nothing, so the current
        // screen stays up.
        when (prompt) {
            GiftCardSwipePrompt.NORMAL -> {
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(
                        createSwipePromptModel(null),
                    ),
                )
            }
            GiftCardSwipePrompt.BAD_SWIPE -> {
                // A bad swipe sends two PresentPaymentMethodEvents in this order: first the plain
                // prompt, then the same prompt with SWIPE_FAILED as its call to action.
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(
                        createSwipePromptModel(null),
                    ),
                )
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(
                        createSwipePromptModel(RecoverableError.SWIPE_FAILED),
                    ),
                )
            }
            else -> {
                // Do nothing, stay on the current screen
            }
        }
    }

    /**
     * Builds the model that both prompts share. Only callToAction differs: it is null for a normal
     * prompt and SWIPE_FAILED after a bad swipe. Amounts are zero, the contact slot is empty,
     * input is magstripe only, and customer cancellation is enabled.
     */
    private fun createSwipePromptModel(
        callToAction: RecoverableError?,
    ) = CollectionModel(
        type = TransactionType.GIFT_CARD,
        transactionAmount = Amount(0L, CurrencyCode.USD),
        originalTransactionAmount = Amount(0L, CurrencyCode.USD),
        callToAction = callToAction,
        obfuscatedReaderConfiguration = setOf(ReaderInterface.MAGSTRIPE),
        contactCardSlotState = ContactCardSlotState.EMPTY,
        false,
        presentPaymentOptions = true,
        null,
        emptyList(),
        false,
        null,
        false,
        enableCustomerCancellation = true,
    )

    override fun showProcessing(
        data: GiftCardOperationData,
    ) {
        // When the operation has no loadAmount, the processing screen shows a zero amount instead.
        eventDelegate.onHandlePaymentCollectionEvent(
            PresentProcessingEvent(
                type = TransactionType.GIFT_CARD,
                amount = data.loadAmount ?: Amount(0L, "usd"),
                null,
                null,
            ),
        )
    }

    override fun requestExecuteOperation(
        encryptedTrackData: String,
        ksn: String,
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?,
    ) {
        // The track data, ksn, operation type and brand are passed through unchanged, and the
        // amount travels as loadAmount.
        eventDelegate.onHandlePaymentCollectionEvent(
            ExecuteGiftCardOperationEvent(
                encryptedTrackData = encryptedTrackData,
                ksn = ksn,
                operationType = operationType,
                brand = brand,
                loadAmount = amount,
            ),
        )
    }
}
