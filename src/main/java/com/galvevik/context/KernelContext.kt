package com.galvevik.context

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/** What a kernel run builds its data from: its processing data, the transaction and the reader's configuration. */
class KernelContext(
    private val processingData: ProcessingData,
    val transactionData: TransactionData,
    val config: ReaderConfiguration
) {
    fun processingData(): ProcessingData = processingData
}
