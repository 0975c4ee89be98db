/*
 * Calls Dagger-generated factory classes directly with hand-built Providers, so three wired parts
 * can be tested without building a component. The parts are the client-logger trace dispatcher,
 * the background reader activator and the session-token interceptor. Each test moves its part
 * through a few states by changing local vars that its providers or fakes read, and checks the
 * result after each step. Dependencies a test never touches come from unused.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.dagger.TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundActivationResult
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideSessionTokenInterceptorFactory
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.DefaultSessionTokenRepository
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under Robolectric: a failed upload's coroutine stack recovery reads android.os.Build. */
@RunWith(RobolectricTestRunner::class)
class SdkWiringFactoriesTest {
    /**
     * Every method on the proxy returns null, so it only fits dependencies whose methods are never
     * reached; a method returning a primitive would throw when null is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The lambda runs on each get(), so a provider over a local var reports the var's current
     * value, not its value at creation; the dispatch test depends on this for online.
     */
    private fun <T> provider(value: () -> T) = javax.inject.Provider<T> { value() }

    private val loggerFactory = LoggerFactory()

    @Test
    fun traceDispatcherKeepsTheBatchWithoutNetworkOrWhenTheUploadFails() = runBlocking {
        // online is read through its provider on each dispatch, and failing is read by the fake
        // API on each upload.
        var online = false
        val uploads = mutableListOf<List<ProxySpanPb>>()
        var failing = false
        // The fake API throws while failing is set and otherwise records the batch it was given.
        val dispatcher = TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory.create(
            provider { ClientLoggerApi { spans -> if (failing) error("unavailable") else uploads += spans } },
            provider { Dispatchers.IO },
            provider { online },
            provider { ConsoleLogWriter },
            provider { unused<MonitorLogSystem>() },
        ).get()
        val batch = listOf(ProxySpanPb())

        // Offline, dispatch asks for a retry with NO_NETWORK and never calls the API.
        assertEquals(Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK), dispatcher.dispatch(batch))
        online = true
        assertEquals(Dispatcher.Result.Success, dispatcher.dispatch(batch))
        failing = true
        // A throwing upload turns into a retry with RPC_ERROR, so the batch is kept for another
        // attempt instead of being dropped.
        assertEquals(Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.RPC_ERROR), dispatcher.dispatch(batch))
        // Only the successful dispatch reached the recorder, so the offline and failing calls
        // added nothing.
        assertEquals(listOf(batch), uploads)
    }

    @Test
    fun backgroundActivationRunsOnlyForTheActiveReaderAndReportsItsFailure() {
        val statusManager = TerminalStatusManager(unused<TerminalListener>())
        val reader = Reader(serialNumber = "SN1")
        val config = ConnectionConfiguration.BluetoothConnectionConfiguration()
        var failure: TerminalException? = null
        val activations = mutableListOf<ActivationAuthType>()
        // The fake activator records each activation type and throws failure once it is set; only
        // activateReaderAndProcessActivation is counted.
        val readerActivator = object : TerminalSessionReaderActivator {
            override fun activateReaderAndProcessActivation(
                activationAuthType: ActivationAuthType,
                reader: Reader,
                connectionConfiguration: ConnectionConfiguration,
            ): ActivateReaderResponse {
                activations += activationAuthType
                failure?.let { throw it }
                return ActivateReaderResponse()
            }

            override fun activateReader(
                activationAuthType: ActivationAuthType,
                reader: Reader,
                readerDeviceInfo: DeviceInfo,
                connectionConfiguration: ConnectionConfiguration,
            ) = ActivateReaderResponse()

            override fun processActivateReaderResponse(
                reader: Reader,
                readerDeviceInfo: DeviceInfo,
                connectionConfiguration: ConnectionConfiguration,
                response: ActivateReaderResponse,
            ) = response
        }
        val activator = TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory.create(
            provider { statusManager },
            provider<SessionTokenRepository> { DefaultSessionTokenRepository() },
            provider<TerminalSessionReaderActivator> { readerActivator },
            provider { loggerFactory },
        ).get()

        // While the status manager has not reported this reader connecting, background activation
        // is cancelled and the activator is not called.
        assertEquals(BackgroundActivationResult.ActivationCanceled, activator.activateInBackground(reader, config))
        // Marks this reader and config as the connecting ones, which lets the next activation run.
        statusManager.reportReaderConnecting(reader, config)
        assertEquals(BackgroundActivationResult.ActivationCompleted, activator.activateInBackground(reader, config))
        failure = TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "no")
        // A thrown TerminalException comes back inside ActivationFailed instead of propagating;
        // the assertion compares against the same exception instance.
        assertEquals(BackgroundActivationResult.ActivationFailed(failure!!), activator.activateInBackground(reader, config))
        // Only the completed and the failed calls reached the activator.
        assertEquals(2, activations.size)
    }

    @Test
    fun sessionTokenIsAddedOnlyToRequestsThatNameNoCredentials() {
        val tokens = DefaultSessionTokenRepository()
        val interceptor = TerminalSessionModule_ProvideSessionTokenInterceptorFactory.create(
            provider { unused<BackgroundReaderActivator>() },
            provider<SessionTokenRepository> { tokens },
            provider { loggerFactory },
        ).get()
        // The Authorization header each request carried when it reached the recorder, or null when
        // it had none.
        val sent = mutableListOf<String?>()
        // The recorder is added after the token interceptor, so it sees each request after any
        // header was added. It answers with an empty 200 itself, so nothing goes over the network.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(Interceptor { chain ->
                sent += chain.request().header("Authorization")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            })
            .build()
        // close releases each response right after the call.
        fun call(request: Request) = client.newCall(request).execute().close()

        // No session token is stored yet, so no header is added.
        call(Request.Builder().url("https://api.example.test/v1/x").build())
        tokens.stripeSessionToken = "sst_1"
        // Once a token is stored, it is sent as a Bearer header.
        call(Request.Builder().url("https://api.example.test/v1/x").build())
        // A request that already names credentials keeps its own header, and the stored session
        // token is not applied.
        call(Request.Builder().url("https://api.example.test/v1/x").header("Authorization", "Bearer ct_1").build())
        assertEquals(listOf(null, "Bearer sst_1", "Bearer ct_1"), sent)
    }
}
