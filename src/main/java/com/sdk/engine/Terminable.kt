package com.sdk.engine

/** A run that a step can end for a reason, with the UI request to show and whether to hold it. */
interface Terminable {
    fun terminate(reason: TerminationReason, uiRequest: Any? = null, hold: Boolean = false)
}
