/*
 * Carries a traced operation's outcome and an optional throwable; toString prints the outcome,
 * followed by the throwable when there is one.
 */
package com.stripe.loggingmodels

/**
 * How a traced operation ended; a failure carries its throwable.
 */
open class ApplicationTraceResult(
    val outcome: ApplicationTraceOutcome,
    val throwable: Throwable? = null,
) {
    enum class ApplicationTraceOutcome { SUCCESS, FAILURE, CANCELED }

    /**
     * Example: FAILURE with an IOException that has no message gives "FAILURE:
     * java.io.IOException".
     */
    override fun toString(): String = throwable?.let { "$outcome: $it" } ?: outcome.toString()

    companion object {
        @JvmStatic
        fun failure(throwable: Throwable): ApplicationTraceResult =
            ApplicationTraceResult(ApplicationTraceOutcome.FAILURE, throwable)
    }
}
