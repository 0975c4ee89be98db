package com.stripe.crpcclient

import com.stripe.proto.net.rpc.base.RequestContext

/** Supplies the request context that each RPC carries. */
fun interface CrpcRequestContextProvider {
    fun provideRequestContext(): RequestContext
}
