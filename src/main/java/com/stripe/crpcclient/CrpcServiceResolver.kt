package com.stripe.crpcclient

/** Finds the URL of a reader's RPC service by the [ResolutionStrategy] it was given. */
class CrpcServiceResolver(private val strategy: ResolutionStrategy) {
    fun interface ResolutionStrategy {
        fun resolve(ipAddress: String?, baseUrl: String?): String
    }

    fun resolve(ipAddress: String?, baseUrl: String?): String = strategy.resolve(ipAddress, baseUrl)
}
