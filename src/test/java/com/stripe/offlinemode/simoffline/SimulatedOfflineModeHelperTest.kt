/*
 * Tests SimulatedOfflineModeHelper as an OkHttp interceptor over a hand-built chain whose network
 * always answers 200 and counts how often it is reached. The repository's configuration picks the
 * mode, and only the first of its two modes blocks these requests. The helper gets a seeded Random
 * and a sleep that records durations, so intermittent outcomes repeat from run to run and the
 * timeout mode returns at once.
 */
package com.stripe.offlinemode.simoffline

import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** Under Robolectric, so OkHttp looks for its platform inside the Android sandbox. */
@RunWith(RobolectricTestRunner::class)
class SimulatedOfflineModeHelperTest {
    private val repository = SimulatedOfflineModeRepository()
    /**
     * Collects each requested sleep instead of sleeping.
     */
    private val slept = mutableListOf<Long>()
    private val helper = SimulatedOfflineModeHelper(repository, Random(7), sleep = { slept += it })
    /**
     * Counts calls that reach proceed, which separates forwarded requests from those the helper
     * stopped.
     */
    private var reachedNetwork = 0

    /** A chain whose network answers 200 at once and whose read timeout is three seconds. */
    private val chain = object : Interceptor.Chain {
        private val request = Request.Builder().url("https://api.example.test/v1/x").build()
        override fun request() = request
        override fun proceed(request: Request): Response {
            reachedNetwork++
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        }
        override fun readTimeoutMillis() = 3_000
        override fun connection(): Connection? = null
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 3_000
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 3_000
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    /**
     * SocketTimeoutException is caught before IOException because it is a subclass, so a timeout
     * is not reported as "offline".
     */
    private fun call(): String = try {
        helper.intercept(chain)
        "ok"
    } catch (e: SocketTimeoutException) {
        "timeout"
    } catch (e: IOException) {
        "offline"
    }

    private fun simulate(mode: SimulatedOfflineMode) {
        // Sets the first mode and leaves the second disabled.
        repository.configuration = SimulatedOfflineModeConfiguration(mode, SimulatedOfflineMode.DISABLED)
    }

    @Test
    fun requestsAreForwardedOnlyAsTheSdkModeAllows() {
        assertFalse(repository.isSimulatedOfflineModeEnabled)
        assertEquals("ok", call())
        simulate(SimulatedOfflineMode.OFFLINE_IMMEDIATE)
        assertTrue(repository.isSimulatedOfflineModeEnabled)
        // OFFLINE_IMMEDIATE fails with an IOException without reaching the network.
        assertEquals("offline", call())
        simulate(SimulatedOfflineMode.OFFLINE_TIMEOUT)
        assertEquals("timeout", call())
        // OFFLINE_TIMEOUT slept once, for the chain's 3,000 ms read timeout, before timing out;
        // neither offline mode reached the network, so only the first call counts.
        assertEquals(listOf(3_000L), slept)
        assertEquals(1, reachedNetwork)

        simulate(SimulatedOfflineMode.OFFLINE_INTERMITTENT)
        // Forty calls with seed 7 give both outcomes, and each "ok" is a forwarded call, so the
        // network count is 1 plus the number of "ok" results.
        val outcomes = List(40) { call() }
        assertTrue(outcomes.contains("ok") && outcomes.contains("offline"))
        assertEquals(1 + outcomes.count { it == "ok" }, reachedNetwork)
    }

    @Test
    fun onlyTheReaderSimulatingStillForwardsTheSdkRequests() {
        // With only the second mode set, the repository reports simulation as enabled, yet this
        // request still goes through.
        repository.configuration = SimulatedOfflineModeConfiguration(SimulatedOfflineMode.DISABLED, SimulatedOfflineMode.OFFLINE_IMMEDIATE)
        assertTrue(repository.isSimulatedOfflineModeEnabled)
        assertEquals("ok", call())
    }
}
