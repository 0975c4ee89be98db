/*
 * Maps how an operation ended to a string. Ok, GenericError and the two fixed transport cases have
 * fixed strings; the other cases build the string from a code.
 */
package com.stripe.loggingmodels

import com.squareup.wire.WireEnum

/**
 * How a measured operation ended, as the [outcome] string that health metrics carry.
 */
sealed class Outcome(val outcome: String) {
    sealed class Success(outcome: String) : Outcome(outcome)

    data object Ok : Success("ok")

    sealed class Failure(outcome: String) : Outcome(outcome)

    data object GenericError : Failure("generic_error")

    /**
     * Example: code "x1" gives "application_error_x1".
     */
    data class ApplicationError(val code: String) : Failure("application_error_$code")

    data class HttpError(val code: Int) : Failure("http_$code") {
        companion object {
            /**
             * Takes the enum's numeric wire value, so a status whose value is 404 becomes
             * "http_404".
             */
            fun toOutcome(statusCode: WireEnum): HttpError = HttpError(statusCode.value)
        }
    }

    sealed class RpcTransportError(outcome: String) : Failure(outcome) {
        data object NetworkUnavailable : RpcTransportError("network_unavailable")

        data object ServerUnreachable : RpcTransportError("server_unreachable")

        data class Other(val code: String) : RpcTransportError("rpc_error_$code")
    }
}
