package com.s.outcome

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest

/**
 * An outcome with what the reader shows for it: the UI request (its hold time in units of 100 ms),
 * the request shown once the hold ends, and how long to wait for the card to complete, in ms.
 */
class OutcomeData<T>(
    val outcome: T,
    val uiRequest: UiRequest?,
    val holdRequest: UiRequest?,
    val step: Long,
)
