package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/** What the entry point decided for the selected application. */
class EntryPointResult(val isPinRequired: Boolean)
