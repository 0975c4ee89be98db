package com.s.flow

/** Takes the outcome a kernel flow reached, with the UI request to show and whether to hold it. */
interface OutcomeReporter {
    fun report(outcome: Outcome, uiRequest: Any? = null, hold: Boolean = false)
}
