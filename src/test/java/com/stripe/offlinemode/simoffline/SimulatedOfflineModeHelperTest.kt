package com.stripe.offlinemode.simoffline

import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class SimulatedOfflineModeHelperTest {
    private val repository = SimulatedOfflineModeRepository()
    private val slept = mutableListOf<Long>()
    private val helper = SimulatedOfflineModeHelper(repository, Random(7), sleep = { slept += it })
    private var reachedNetwork = 0
    private val client = OkHttpClient.Builder()
        .readTimeout(3, TimeUnit.SECONDS)
        .addInterceptor(helper)
        .addInterceptor { chain ->
            reachedNetwork++
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("ok".toResponseBody()).build()
        }
        .build()

    private fun call(): String = try {
        client.newCall(Request.Builder().url("https://api.example.test/v1/x").build()).execute().use { "ok" }
    } catch (e: SocketTimeoutException) {
        "timeout"
    } catch (e: IOException) {
        "offline"
    }

    private fun simulate(mode: SimulatedOfflineMode) {
        repository.configuration = SimulatedOfflineModeConfiguration(mode, SimulatedOfflineMode.DISABLED)
    }

    @Test
    fun requestsAreForwardedOnlyAsTheSdkModeAllows() {
        assertFalse(repository.isSimulatedOfflineModeEnabled)
        assertEquals("ok", call())
        simulate(SimulatedOfflineMode.OFFLINE_IMMEDIATE)
        assertTrue(repository.isSimulatedOfflineModeEnabled)
        assertEquals("offline", call())
        simulate(SimulatedOfflineMode.OFFLINE_TIMEOUT)
        assertEquals("timeout", call())
        assertEquals(listOf(3_000L), slept)
        assertEquals(1, reachedNetwork)

        simulate(SimulatedOfflineMode.OFFLINE_INTERMITTENT)
        val outcomes = List(40) { call() }
        assertTrue(outcomes.contains("ok") && outcomes.contains("offline"))
        assertEquals(1 + outcomes.count { it == "ok" }, reachedNetwork)
    }

    @Test
    fun onlyTheReaderSimulatingStillForwardsTheSdkRequests() {
        repository.configuration = SimulatedOfflineModeConfiguration(SimulatedOfflineMode.DISABLED, SimulatedOfflineMode.OFFLINE_IMMEDIATE)
        assertTrue(repository.isSimulatedOfflineModeEnabled)
        assertEquals("ok", call())
    }
}
