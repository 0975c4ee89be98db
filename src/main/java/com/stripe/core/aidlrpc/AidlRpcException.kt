package com.stripe.core.aidlrpc

/** An AIDL RPC could not be made: the service is not bound, or the binder call failed. */
class AidlRpcException(message: String, cause: Throwable? = null) : Exception(message, cause)
