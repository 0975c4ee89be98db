package com.talrolio.mpos.sdk.cardreader.config

/** The reader's configuration that a kernel run reads: the terminal and, per transaction type, its combinations. */
data class ReaderConfiguration(
    val terminalConfiguration: TerminalConfiguration,
    val transactionTypeConfigurations: List<TransactionTypeConfiguration>
)
