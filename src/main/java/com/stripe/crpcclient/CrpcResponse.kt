package com.stripe.crpcclient

import com.squareup.wire.ProtoAdapter
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcResponse

/**
 * The answer to an RPC: its decoded response, an error the service answered with, or a failure
 * of the call itself.
 */
sealed class CrpcResponse<out T> {
    data class Success<T>(val response: T) : CrpcResponse<T>()

    data class ApplicationError(
        val code: String,
        val message: String,
        override val statusCode: StatusCode? = null,
    ) : CrpcResponse<Nothing>()

    data class RpcError(
        val code: String,
        val message: String,
        override val throwable: Throwable? = null,
    ) : CrpcResponse<Nothing>()

    open val throwable: Throwable? get() = null

    open val statusCode: StatusCode? get() = null

    val errorMessage: String?
        get() = when (this) {
            is Success -> null
            is ApplicationError -> "$code: $message"
            is RpcError -> "$code: $message"
        }

    /** Success is Ok; a call that never reached the service counts as a transport error. */
    fun toOutcome(): Outcome = when (this) {
        is Success -> Outcome.Ok
        is ApplicationError -> statusCode?.let { Outcome.HttpError.toOutcome(it) } ?: Outcome.ApplicationError(code)
        is RpcError -> if (throwable is java.io.IOException) {
            Outcome.RpcTransportError.ServerUnreachable
        } else {
            Outcome.RpcTransportError.Other(code)
        }
    }

    companion object {
        fun toOutcome(response: CrpcResponse<*>): Outcome = response.toOutcome()

        fun getErrorMessage(response: CrpcResponse<*>): String? = response.errorMessage

        fun getThrowable(response: CrpcResponse<*>): Throwable? = response.throwable

        fun getStatusCode(response: CrpcResponse<*>): StatusCode? = response.statusCode
    }
}

/** Reads an RPC envelope: an RPC error, else an application error, else the decoded payload. */
fun <T> RpcResponse.toResponseType(adapter: ProtoAdapter<T>): CrpcResponse<T> = when {
    rpc_error_message != null -> CrpcResponse.RpcError("rpc_error", rpc_error_message)
    application_ec != ApplicationEC.APPLICATION_EC_INVALID ->
        CrpcResponse.ApplicationError(application_ec.name, application_error_message)
    else -> runCatching { CrpcResponse.Success(adapter.decode(response_payload)) }
        .getOrElse { CrpcResponse.RpcError("decode_error", it.message.orEmpty(), it) }
}
