package com.stripe.paymentcollection

import com.stripe.hardware.ReaderInterface

/**
 * Initiates reading the PIN from the presentment method.
 * To be used in case a transaction is already in processing on the reader.
 */
data class StartPinEntryForExistingTransactionEvent(
  val presentmentMethod: ReaderInterface,
  val transactionDataKey: Long?,
) : HardwareEvent()
