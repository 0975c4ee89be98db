package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/** What a data storage write needs: the combination it is for (null when none matched), the transaction and the run's data. */
class WriteDataStorageUpdate(
    val combination: CombinationConfiguration?,
    val transactionData: TransactionData,
    val processingData: ProcessingData
)
