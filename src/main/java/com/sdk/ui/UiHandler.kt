package com.sdk.ui

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest

/** Takes the UI requests that a run's steps send to the cardholder. */
fun interface UiHandler {
    fun sendUiRequest(context: UiContext, request: UiRequest)
}
