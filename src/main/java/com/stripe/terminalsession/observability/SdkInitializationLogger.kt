package com.stripe.terminalsession.observability

/**
 * Logs the SDK's initialization, and an SDK operation that a previous run started and never
 * finished.
 */
internal interface SdkInitializationLogger {
    fun logSdkInitialization()

    fun logIncompleteSdkOperation()

    fun onOperationStart(operationName: String)

    fun onOperationComplete()
}
