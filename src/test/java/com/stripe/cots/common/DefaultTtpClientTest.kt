/*
 * Binds DefaultTtpClient, through TtpConnectionManager, to a fake AidlRpc service registered with
 * Robolectric under the TTP service component. It checks the RPC names sent, how an RPC error
 * surfaces and what happens when the component cannot be bound. Calls that bind run on a worker
 * thread while the test thread idles the main looper. checkDeviceCompatibility is driven by the
 * debuggable flag, the NFC system feature and the key result from PreFlightChecks, and one test
 * ties each TtpError name to its proto code.
 */
package com.stripe.cots.common

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.os.Looper
import com.scottyab.rootbeer.RootBeer
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.device.SdkInt
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.cots.common.compatibility.PreFlightResult
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.net.rpc.base.RpcResponse
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultTtpClientTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loggerFactory = LoggerFactory()
    private val component = ComponentName(context.packageName, "com.stripe.cots.aidlservice.TtpService")
    private val calls = mutableListOf<String>()
    /**
     * Takes the method name and answers with an empty discover response by default; a test can
     * replace it before the call.
     */
    private var answer: (String) -> RpcResponse = {
        RpcResponse(response_payload = TtpDiscoverReaderResponse().encodeByteString())
    }
    private val service = object : AidlRpc.Stub() {
        override fun makeRequest(service: String, method: String, requestBytes: ByteArray, requestContextBytes: ByteArray, listener: AidlRpcListener) {
            calls += "$service.$method"
            listener.onComplete(answer(method).encode())
        }
    }
    private val manager = TtpConnectionManager(context, Dispatchers.IO, loggerFactory, "test", isSimulated = false)
    private val client = DefaultTtpClient(context, checks(PreFlightResult.GeneratedKey(true)), manager, loggerFactory.create(DefaultTtpClient::class))

    /**
     * Fixed device facts: SDK 35, a single arm64-v8a ABI, and a key generator that returns the
     * given result without generating anything.
     */
    private fun checks(key: PreFlightResult) = PreFlightChecks(
        context, GlobalScope, RootBeer(context), SdkInt(35), listOf("arm64-v8a"),
        object : PreFlightKeyGenerator { override suspend fun generatePreFlightKey() = key },
        loggerFactory.create(PreFlightChecks::class),
    )

    /** Runs [block] off the main thread while the main looper delivers the service connection. */
    private fun <T> onWorker(block: suspend () -> T): Result<T> {
        // runCatching keeps an exception thrown on the worker so the test thread can check it.
        // join makes the worker's write to result visible before it is read.
        var result: Result<T>? = null
        val worker = thread { result = runCatching { runBlocking { block() } } }
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        return result!!
    }

    @Test
    fun requestsBindOnceAndRebindAfterDisconnect() {
        shadowOf(context).setComponentNameAndServiceForBindService(component, service)
        assertEquals(TtpDiscoverReaderResponse(), onWorker { client.discoverReader() }.getOrThrow())
        onWorker { client.discoverReader() }.getOrThrow()
        onWorker { client.disconnectReader() }.getOrThrow()
        onWorker { client.discoverReader() }.getOrThrow()
        // Only the order of requests is checked: three discovers around a disconnect, each named
        // under TTP_SERVICE.
        assertEquals(
            listOf("DISCOVER_READER", "DISCOVER_READER", "DISCONNECT_READER", "DISCOVER_READER").map { "TTP_SERVICE.$it" },
            calls,
        )
    }

    @Test
    fun serviceErrorsBecomeIllegalState() {
        shadowOf(context).setComponentNameAndServiceForBindService(component, service)
        answer = { RpcResponse(rpc_error_message = "down") }
        val failure = onWorker { client.discoverReader() }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        // The error response's code and message are carried into the exception text.
        assertEquals("RPC Error: rpc_error 'down'", failure!!.message)
    }

    @Test
    fun noServiceMeansReaderNotConnected() {
        shadowOf(context).declareComponentUnbindable(component)
        // A component that cannot be bound surfaces as ReaderNotConnectedException rather than as
        // an RPC error.
        assertTrue(onWorker { client.discoverReader() }.exceptionOrNull() is ReaderNotConnectedException)
    }

    @Test
    fun compatibilityErrors() {
        // With the debuggable bit cleared, NFC present and a key result of true, no error is
        // reported.
        context.applicationInfo.flags = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        shadowOf(context.packageManager).setSystemFeature("android.hardware.nfc", true)
        assertNull(client.checkDeviceCompatibility())
        val softwareKey = DefaultTtpClient(context, checks(PreFlightResult.GeneratedKey(false)), manager, loggerFactory.create(DefaultTtpClient::class))
        assertEquals(TtpError.DISCOVERY_UNTRUSTED_HARDWARE, softwareKey.checkDeviceCompatibility())
        shadowOf(context.packageManager).setSystemFeature("android.hardware.nfc", false)
        assertEquals(TtpError.DISCOVERY_MISSING_NFC_READER, client.checkDeviceCompatibility())
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // NFC is still off here, yet the debug error is returned, so the debuggable check comes
        // before the NFC check.
        assertEquals(TtpError.DISCOVERY_DEBUG_NOT_ALLOWED, client.checkDeviceCompatibility())
    }

    @Test
    fun everyErrorHasTheProtoCodeOfTheSameName() {
        TtpError.entries.forEach { assertEquals(it.name, it.toProtoCode().name) }
    }
}
