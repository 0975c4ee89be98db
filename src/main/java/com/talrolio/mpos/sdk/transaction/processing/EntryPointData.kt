package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointResult

/** What the entry point handed this run. */
class EntryPointData {
    /** The entry point's result, once it gave one. */
    @JvmField
    var result: EntryPointResult? = null

    /** The candidate the run goes on with. */
    @JvmField
    var candidate: Candidate? = null
}
