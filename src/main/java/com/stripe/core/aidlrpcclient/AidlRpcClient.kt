/*
 * Connects to an AIDL RPC service and sends it requests. bindToService starts the bind and waits
 * on the AidlServiceConnection. makeRequest encodes the message and the current request context
 * and passes them to the connected AidlRpc. unbindFromService ends the bind and clears the
 * connection. Until the service connects, makeRequest throws AidlRpcException.
 */
package com.stripe.core.aidlrpcclient

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import com.squareup.wire.Message
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.net.rpc.base.RequestContext

/** Binds to an AIDL RPC service and sends it requests over [serviceConnection]. */
class AidlRpcClient(
    private val context: Context,
    private val requestContextProvider: CrpcRequestContextProvider,
    private val serviceConnection: AidlServiceConnection,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create<AidlRpcClient>()

    /**
     * Binds to [className] in [packageName], with [action] unless it is empty, and blocks until
     * the service connects or the bind times out.
     */
    fun bindToService(action: String, packageName: String, className: String) {
        val intent = Intent().setClassName(packageName, className)
        if (action.isNotEmpty()) intent.action = action
        // A false result means the bind was refused, so there is nothing to wait for.
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            logger.e("Could not bind", "class" to className)
            return
        }
        // A timeout is only logged; a later makeRequest throws if the service still has not
        // connected.
        if (!serviceConnection.awaitConnected(BIND_TIMEOUT_MILLIS)) {
            logger.w("Service did not connect in time", "class" to className)
        }
    }

    fun unbindFromService() {
        runCatching { context.unbindService(serviceConnection) }
            .onFailure { logger.w(it, "unbindService failed") }
        // Runs even when unbindService throws, so the connection is always cleared and the
        // listener is told with unexpected set to false.
        serviceConnection.disconnected(unexpected = false)
    }

    @Throws(AidlRpcException::class)
    fun makeRequest(service: String, method: String, request: Message<*, *>, listener: AidlRpcListener) {
        val rpc = serviceConnection.aidlRpc ?: throw AidlRpcException("Not connected to the service")
        try {
            rpc.makeRequest(
                service,
                method,
                request.encode(),
                RequestContext.ADAPTER.encode(requestContextProvider.provideRequestContext()),
                listener,
            )
        } catch (e: RemoteException) {
            // A RemoteException is rethrown as AidlRpcException naming the service and method.
            throw AidlRpcException("$service.$method failed", e)
        }
    }

    private companion object {
        const val BIND_TIMEOUT_MILLIS = 10_000L
    }
}
