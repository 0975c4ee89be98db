package com.stripe.hardware

import com.stripe.currency.Amount
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Location

/**
 * How the reader is set up to take a card: the ways it reads, the amount and kind of transaction,
 * and what the customer may do meanwhile.
 */
data class ReaderConfiguration(
    val readerInterfaces: Set<ReaderInterface>,
    val transactionAmount: Amount,
    val transactionType: TransactionType?,
    val emvTransactionType: EmvTransactionType,
    val terminalIsShuttingDown: Boolean,
    val enableCustomerCancellation: Boolean,
    val deviceType: DeviceType,
    val location: Location?,
    val availableLocations: List<Location>,
    val forceClearCardDataCache: Boolean,
    val applicationSelectionType: ApplicationSelectionType,
    val manualPanEntryOption: ManualPanEntryOption?,
) {
    /** Whether the reader picks the card's application itself. */
    enum class ApplicationSelectionType {
        AUTO,
    }

    /** What a keyed card entry asks for. */
    data class ManualPanEntryOption(val enableCvv: Boolean = true)

    companion object {
        /** The reader takes the card keyed in. */
        val MANUAL_ENTRY: Set<ReaderInterface> = setOf(ReaderInterface.MANUAL_ENTRY)
    }
}
