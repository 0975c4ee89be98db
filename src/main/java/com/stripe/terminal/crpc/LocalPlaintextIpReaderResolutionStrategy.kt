package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

/**
 * Resolves a reader service on a particular IP address to a local service, but
 * using plaintext http to connect to it.
 */
object LocalPlaintextIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {

    override fun resolve(ipAddress: String?, baseUrl: String?): String {
        val serviceName = ipAddress?.replace('.', '-')
        return "http://$serviceName.$baseUrl:4443"
    }
}
