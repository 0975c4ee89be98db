package com.stripe.cots.common


import android.content.ComponentName
import android.content.pm.ApplicationInfo
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.device.SdkInt
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpReader
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.cots.common.compatibility.PreFlightResult
import com.stripe.logging.terminal.log.LoggerFactory
import com.scottyab.rootbeer.RootBeer
import com.stripe.proto.net.rpc.base.RpcResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.LEGACY)
class DefaultTtpClientTest {
    private val app = RuntimeEnvironment.getApplication()
    private val loggerFactory = LoggerFactory()

    /** Plays the reader service: records each method and answers with [answer]. */
    private class FakeService(var answer: RpcResponse) : AidlRpc.Stub() {
        val methods = mutableListOf<String>()
        override fun makeRequest(
            service: String, method: String, requestBytes: ByteArray, requestContextBytes: ByteArray,
            listener: AidlRpcListener,
        ) {
            methods += method
            listener.onComplete(RpcResponse.ADAPTER.encode(answer))
        }
    }

    private val discovered = RpcResponse(
        response_payload = TtpDiscoverReaderResponse(ttpReader = TtpReader()).encode().toByteString(),
    )

    private fun preFlightChecks() = PreFlightChecks(
        app, CoroutineScope(Dispatchers.Unconfined), RootBeer(app), SdkInt(35), listOf("arm64-v8a"),
        object : PreFlightKeyGenerator {
            override suspend fun generatePreFlightKey() = PreFlightResult.GeneratedKey(true)
        },
        loggerFactory.create(PreFlightChecks::class),
    )

    private fun client(serviceClass: String?, service: FakeService): DefaultTtpClient {
        if (serviceClass != null) {
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app.packageName, serviceClass), service)
        }
        val manager = TtpConnectionManager(app, Dispatchers.Unconfined, loggerFactory, "test", isSimulated = false)
        return DefaultTtpClient(app, preFlightChecks(), manager, loggerFactory.create(DefaultTtpClient::class))
    }

    @Test
    fun `binds the reader service, sends the request by name and reconnects after a disconnect`() = runBlocking {
        val service = FakeService(discovered)
        val client = client("com.stripe.cots.aidlservice.TtpService", service)

        assertNotNull(client.discoverReader().ttpReader)
        client.disconnectReader()
        assertNotNull(client.discoverReader().ttpReader)

        assertEquals(listOf("DISCOVER_READER", "DISCONNECT_READER", "DISCOVER_READER"), service.methods)
    }

    @Test
    fun `a service that cannot be bound leaves the reader not connected`() = runBlocking {
        val service = FakeService(discovered)
        val client = client(null, service)

        val error = runCatching { client.discoverReader() }.exceptionOrNull()

        assertTrue(error is ReaderNotConnectedException)
        assertTrue(service.methods.isEmpty())
    }

    @Test
    fun `service errors become IllegalStateException with their code and message`() = runBlocking {
        val service = FakeService(RpcResponse(rpc_error_message = "boom"))
        val client = client("com.stripe.cots.aidlservice.TtpService", service)

        val error = runCatching { client.updateReader() }.exceptionOrNull()

        assertTrue(error is IllegalStateException)
        assertEquals("RPC Error: rpc_error 'boom'", error!!.message)
    }

    @Test
    fun `device compatibility maps to TtpError, a debuggable app first`() {
        val client = client(null, FakeService(discovered))

        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertEquals(TtpError.DISCOVERY_DEBUG_NOT_ALLOWED, client.checkDeviceCompatibility())

        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        assertEquals(TtpError.DISCOVERY_MISSING_NFC_READER, client.checkDeviceCompatibility())
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        assertEquals(null, client.checkDeviceCompatibility())
    }
}
