package com.talrolio.mpos.sdk.cardreader.config

import com.sdk.amount.Amount

/** Entry-point settings for one AID and kernel combination, with its contactless limits. */
data class CombinationConfiguration(
    val applicationIdentifier: String,
    val kernelId: String,
    val extendedSelectionSupportFlag: Boolean? = null,
    val deferredAuthorizationSupported: Boolean = false,
    val dataStorageSupported: Boolean = false,
    val extendedLoggingSupported: Boolean = false,
    val tearingRecoverySupported: Boolean = false,
    val dataContainerReadList: List<ByteArray>? = null,
    val terminalTransactionQualifiers: TerminalTransactionQualifiers? = null,
    val readerContactlessTransactionLimit: Amount? = null,
    val readerCvmRequiredLimit: Amount? = null,
    val readerContactlessFloorLimit: Amount? = null,
    val terminalFloorLimit: Amount? = null
)
