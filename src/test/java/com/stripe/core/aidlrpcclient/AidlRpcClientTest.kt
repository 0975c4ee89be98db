/*
 * Binds AidlRpcClient through AidlServiceConnection to an echo AidlRpc stub registered with
 * Robolectric, then sends a request and decodes the echoed answer with toResponseType. Binding
 * blocks until the main looper delivers the connection, so it runs on a worker thread while the
 * test thread idles that looper. Unbinding reports false to the disconnect callback. RpcResponse
 * envelopes with an error or an undecodable payload become CrpcResponse.RpcError.
 */
package com.stripe.core.aidlrpcclient

import android.content.ComponentName
import android.os.Looper
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.crpcclient.CrpcResponse
import com.stripe.crpcclient.toResponseType
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.common.InstantPb
import com.stripe.proto.net.rpc.base.RequestContext
import com.stripe.proto.net.rpc.base.RpcResponse
import kotlin.concurrent.thread
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AidlRpcClientTest {
    private val context = RuntimeEnvironment.getApplication()
    private val disconnects = mutableListOf<Boolean>()
    private val connection = AidlServiceConnection({ disconnects += it }, "test", LoggerFactory())
    private val client = AidlRpcClient(context, { RequestContext() }, connection, LoggerFactory())
    private val component = ComponentName(context.packageName, "com.example.EchoService")
    private var called: String? = null

    /** Answers each request with its own payload, as an RPC response. */
    private val echoService = object : AidlRpc.Stub() {
        override fun makeRequest(service: String, method: String, requestBytes: ByteArray, requestContextBytes: ByteArray, listener: AidlRpcListener) {
            called = "$service.$method"
            listener.onComplete(RpcResponse(response_payload = requestBytes.toByteString()).encode())
        }
    }

    private fun bind() {
        shadowOf(context).setComponentNameAndServiceForBindService(component, echoService)
        // The bind waits for the connection, which the main looper delivers.
        val binding = thread { client.bindToService("", component.packageName, component.className) }
        // Idle the main looper, then wait up to 10 ms for the worker; without the idle the bind
        // would never see its connection.
        while (binding.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            binding.join(10)
        }
    }

    @Test
    fun requestGoesToTheBoundServiceAndItsAnswerIsDecoded() {
        bind()
        assertTrue(connection.isServiceConnected())
        var answer: CrpcResponse<InstantPb>? = null
        client.makeRequest("TTP_SERVICE", "PING", InstantPb(millis = 42), object : AidlRpcListener.Stub() {
            override fun onComplete(completeBytes: ByteArray) {
                // The echoed payload is the encoded InstantPb(millis = 42), so decoding it with
                // InstantPb.ADAPTER gives the request back.
                answer = RpcResponse.ADAPTER.decode(completeBytes).toResponseType(InstantPb.ADAPTER)
            }
        })
        assertEquals("TTP_SERVICE.PING", called)
        assertEquals(CrpcResponse.Success(InstantPb(millis = 42)), answer)

        client.unbindFromService()
        assertFalse(connection.isServiceConnected())
        assertEquals(listOf(false), disconnects)
    }

    @Test
    fun errorsInTheEnvelopeWinOverThePayload() {
        val rpcError = RpcResponse(rpc_error_message = "down", response_payload = InstantPb().encodeByteString())
        // The payload decodes fine, but the error message wins and becomes RpcError with the code
        // rpc_error.
        assertEquals(CrpcResponse.RpcError("rpc_error", "down"), rpcError.toResponseType(InstantPb.ADAPTER))
        // 0x0a starts field 1 as length-delimited and 0x7f promises 127 bytes that never come, so
        // the payload cannot be decoded.
        val garbage = RpcResponse(response_payload = byteArrayOf(0x0a, 0x7f).toByteString())
        assertTrue(garbage.toResponseType(InstantPb.ADAPTER) is CrpcResponse.RpcError)
    }

    @Test(expected = AidlRpcException::class)
    fun requestWithoutServiceFails() {
        client.makeRequest("TTP_SERVICE", "PING", InstantPb(), object : AidlRpcListener.Stub() {
            override fun onComplete(completeBytes: ByteArray) = Unit
        })
    }
}
