package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Location

/**
 * The reader configuration for a collection that reads a card through [interfaces]; no keyed
 * entry is set up.
 */
internal fun generateConfigureReaderEvent(
    interfaces: Set<ReaderInterface>,
    transactionAmount: Amount,
    transactionType: TransactionType?,
    emvTransactionType: EmvTransactionType,
    terminalIsShuttingDownEvent: Boolean,
    enableCustomerCancellation: Boolean,
    locationStatus: DeviceType,
    location: Location?,
    availableLocations: List<Location>,
    forceClearCardDataCache: Boolean,
    applicationSelectionType: ReaderConfiguration.ApplicationSelectionType,
): ReaderConfiguration = generateConfigureReaderEvent(
    interfaces, transactionAmount, transactionType, emvTransactionType, terminalIsShuttingDownEvent,
    enableCustomerCancellation, locationStatus, location, availableLocations, forceClearCardDataCache,
    applicationSelectionType, null,
)

/**
 * The reader configuration for a collection that reads a card through [readMethod], keyed entry
 * as [manualPanEntryOption] says.
 */
internal fun generateConfigureReaderEvent(
    readMethod: Set<ReaderInterface>,
    amount: Amount,
    transactionType: TransactionType?,
    emvTransactionType: EmvTransactionType,
    terminalIsShuttingDownEvent: Boolean,
    enableCustomerCancellation: Boolean,
    deviceType: DeviceType,
    location: Location?,
    availableLocations: List<Location>,
    forceClearCardDataCache: Boolean,
    applicationSelectionType: ReaderConfiguration.ApplicationSelectionType,
    manualPanEntryOption: ReaderConfiguration.ManualPanEntryOption?,
): ReaderConfiguration = ReaderConfiguration(
    readerInterfaces = readMethod,
    transactionAmount = amount,
    transactionType = transactionType,
    emvTransactionType = emvTransactionType,
    terminalIsShuttingDown = terminalIsShuttingDownEvent,
    enableCustomerCancellation = enableCustomerCancellation,
    deviceType = deviceType,
    location = location,
    availableLocations = availableLocations,
    forceClearCardDataCache = forceClearCardDataCache,
    applicationSelectionType = applicationSelectionType,
    manualPanEntryOption = manualPanEntryOption,
)
