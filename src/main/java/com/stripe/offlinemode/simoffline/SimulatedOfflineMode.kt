package com.stripe.offlinemode.simoffline

import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.random.Random

/**
 * The simulated offline mode in force; any configuration but the default one simulates.
 */
class SimulatedOfflineModeRepository {
    @Volatile
    var configuration: SimulatedOfflineModeConfiguration = SimulatedOfflineModeConfiguration.DEFAULT

    val isSimulatedOfflineModeEnabled: Boolean
        get() = configuration != SimulatedOfflineModeConfiguration.DEFAULT

    val sdkOfflineMode: SimulatedOfflineMode
        get() = configuration.sdkOfflineMode
}

/**
 * Decides, for each request of the SDK, whether it goes to the network under the simulated
 * offline mode: always when disabled, never when offline at once or by timeout (the latter fails
 * only once the call's read timeout has passed), and for about half of the requests when offline
 * now and then.
 */
class SimulatedOfflineModeHelper(
    private val repository: SimulatedOfflineModeRepository,
    private val random: Random = Random.Default,
    private val sleep: (Long) -> Unit = Thread::sleep,
) : Interceptor {
    fun shouldForward(): Boolean = when (repository.sdkOfflineMode) {
        SimulatedOfflineMode.DISABLED -> true
        SimulatedOfflineMode.OFFLINE_IMMEDIATE,
        SimulatedOfflineMode.OFFLINE_TIMEOUT,
        -> false
        SimulatedOfflineMode.OFFLINE_INTERMITTENT -> random.nextBoolean()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (shouldForward()) return chain.proceed(chain.request())
        if (repository.sdkOfflineMode == SimulatedOfflineMode.OFFLINE_TIMEOUT) {
            sleep(chain.readTimeoutMillis().toLong())
            throw SocketTimeoutException("Simulated offline mode: request timed out")
        }
        throw IOException("Simulated offline mode: network unavailable")
    }
}
