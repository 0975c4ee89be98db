package com.talrolio.mpos.sdk.transaction.outcome.external

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate

/** The outcome that hands a data storage write on. */
class WriteDataStorageUpdateOutcome(val update: WriteDataStorageUpdate)
