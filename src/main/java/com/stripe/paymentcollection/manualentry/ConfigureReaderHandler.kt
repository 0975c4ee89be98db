/*
 * Handles the CONFIGURE_READER step of manual card entry: on entering the state it turns the
 * current ManualEntryData into a reader configuration for manual entry and hands it to the event
 * delegate as a ConfigureReaderEvent. It reacts only to entry, does not override data updates and
 * does not move to another state itself.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.ReaderConfiguration.ApplicationSelectionType.AUTO
import com.stripe.hardware.ReaderConfiguration.Companion.MANUAL_ENTRY
import com.stripe.hardware.ReaderConfiguration.ManualPanEntryOption
import com.stripe.paymentcollection.ConfigureReaderEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.generateConfigureReaderEvent
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.stripeterminal.external.models.DeviceType

internal class ConfigureReaderHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger
) : ManualEntryHandler(
    state = ManualEntryState.CONFIGURE_READER,
    eventDelegate = eventDelegate
) {

    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ConfigureReaderHandler.onEnter")
        // With null data nothing is sent, so no reader configuration is produced for this entry.
        current?.let { configureReader(it) }
    }

    private fun configureReader(currentData: ManualEntryData) {

        // Amount and both transaction types come from the data and every other argument is a fixed
        // value, so skipCvv is the only input that changes the manual entry options.
        val readerConfig = generateConfigureReaderEvent(
            readMethod = MANUAL_ENTRY,
            amount = currentData.amount,
            transactionType = currentData.transactionType,
            emvTransactionType = currentData.emvTransactionType,
            false,
            false,
            deviceType = DeviceType.UNKNOWN,
            null,
            emptyList(),
            false,
            applicationSelectionType = AUTO,
            manualPanEntryOption = if (currentData.skipCvv.asBoolean) {
                // Disable CVV entry
                ManualPanEntryOption(enableCvv = false)
            } else {
                ManualPanEntryOption()
            }
        )

        eventDelegate.onHandlePaymentCollectionEvent(ConfigureReaderEvent(readerConfig))
    }
}
