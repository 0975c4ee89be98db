package com.talrolio.mpos.sdk.cardreader.config

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.talrolio.mpos.sdk.transaction.TransactionType

/** The reader's configuration that a kernel run reads: the terminal and, per transaction type, its combinations. */
data class ReaderConfiguration(
    val terminalConfiguration: TerminalConfiguration,
    val transactionTypeConfigurations: List<TransactionTypeConfiguration>
) {
    /** The combination of the transaction type with the candidate's AID and kernel, or null when none matches. */
    fun getCombination(type: TransactionType, candidate: Candidate?): CombinationConfiguration? =
        candidate?.let {
            transactionTypeConfigurations.filter { config -> config.transactionType == type }
                .flatMap { config -> config.combinationConfigurations }
                .firstOrNull { combination -> combination.applicationIdentifier == it.applicationIdentifier && combination.kernelId == it.kernelId }
        }
}
