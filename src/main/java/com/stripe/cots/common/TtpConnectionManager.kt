/*
 * Keeps an AIDL connection to a TTP service in the app's own package and turns its callback-based
 * RPCs into suspending calls. makeRequest binds only if needed, sends the request through
 * AidlRpcClient and suspends until CoroutineRpcListener resumes it with the decoded RpcResponse.
 * That response then becomes the typed result or an exception. Disconnect callbacks from the
 * service connection are pushed into a shared flow for observers. disconnect sends its request
 * before unbinding, so it relies on the connection still being bound.
 */
package com.stripe.cots.common

import android.content.Context
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.core.aidlrpcclient.AidlRpcClient
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.cots.aidlservice.TtpDisconnectReaderRequest
import com.stripe.cots.aidlservice.TtpDisconnectReaderResponse
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.crpcclient.CrpcResponse
import com.stripe.crpcclient.toResponseType
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.net.rpc.base.RequestContext
import com.stripe.proto.net.rpc.base.RpcResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TtpConnectionManager(
    private val applicationContext: Context,
    private val dispatcher: CoroutineDispatcher,
    loggerFactory: LoggerFactory,
    tag: String,
    private val isSimulated: Boolean,
) {

    /**
     * Every request made through aidlClient carries a blank RequestContext.
     */
    private val emptyRequestContextProvider = object : CrpcRequestContextProvider {
        override fun provideRequestContext(): RequestContext = RequestContext()
    }

    /**
     * Read from the service connection on each access rather than cached, so it reflects binds and
     * disconnects as they happen.
     */
    private val isConnected: Boolean
        get() = aidlServiceConnection.isServiceConnected()

    private val aidlConnectionListener = object : AidlConnectionListener {
        override fun onDisconnect(unexpected: Boolean) {
            // The flow has no replay or buffer, so emit waits until each current collector takes
            // the value; if nothing is collecting, the value is dropped.
            runBlocking {
                _disconnectFlow.emit(unexpected)
            }
        }
    }
    private val aidlServiceConnection = AidlServiceConnection(
        aidlConnectionListener,
        tag,
        loggerFactory
    )

    private val aidlClient =
        AidlRpcClient(applicationContext, emptyRequestContextProvider, aidlServiceConnection, loggerFactory)

    // Emits whether each service disconnect was unexpected
    internal val _disconnectFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val disconnectFlow: Flow<Boolean> = _disconnectFlow.asSharedFlow()

    private suspend fun bindIfNeeded() {
        if (!isConnected) {
            withContext(dispatcher) {
                // The simulated service class is chosen when isSimulated is true; binding runs on
                // the injected dispatcher.
                aidlClient.bindToService(
                    "",
                    applicationContext.packageName,
                    if (isSimulated) "com.stripe.cots.aidlservice.simulated.SimulatedTtpService" else "com.stripe.cots.aidlservice.TtpService",
                )
            }
        }
    }

    suspend fun <Request : Message<Request, *>, Response : Message<Response, *>> makeRequest(
        method: TtpServiceRequestName,
        request: Request,
        responseAdapter: ProtoAdapter<Response>
    ): Response {
        bindIfNeeded()
        // Binding can still leave the service unconnected, so the state is checked again before
        // sending.
        if (!isConnected) {
            throw ReaderNotConnectedException()
        } else {
            // Resumes only when the listener's onComplete is called.
            return suspendCoroutine {
                aidlClient.makeRequest(
                    "TTP_SERVICE",
                    method.name,
                    request,
                    CoroutineRpcListener(it)
                )
            }.toResponseType(responseAdapter).let {
                // Application and RPC errors both become IllegalStateException with their code and
                // message.
                when (it) {
                    is CrpcResponse.Success -> it.response
                    is CrpcResponse.ApplicationError ->
                        throw IllegalStateException("App Error: ${it.code} '${it.message}'")

                    is CrpcResponse.RpcError ->
                        throw IllegalStateException("RPC Error: ${it.code} '${it.message}'")
                }
            }
        }
    }

    suspend fun disconnect() {
        // When not connected, nothing is sent and nothing is unbound.
        if (isConnected) {
            makeRequest(
                TtpServiceRequestName.DISCONNECT_READER,
                TtpDisconnectReaderRequest(),
                TtpDisconnectReaderResponse.ADAPTER
            )
            // Reached only after the disconnect request returns a successful response.
            aidlClient.unbindFromService()
        }
    }

    private class CoroutineRpcListener(
        private val cont: Continuation<RpcResponse>
    ) : AidlRpcListener.Stub() {
        override fun onComplete(completeBytes: ByteArray) {
            // Decodes the raw bytes and resumes the suspended makeRequest with them.
            cont.resume(RpcResponse.ADAPTER.decode(completeBytes))
        }
    }
}
