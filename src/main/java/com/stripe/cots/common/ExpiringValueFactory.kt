package com.stripe.cots.common

import com.stripe.time.Clock
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Makes values that are forgotten once their lifetime has passed. */
class ExpiringValueFactory @Inject constructor(
    private val appScope: CoroutineScope,
    private val clock: Clock,
) {
    fun <T : Any> create(lifetime: Duration): ExpiringValue<T> = ExpiringValue(lifetime, appScope, clock)
}

/**
 * Holds a value for [lifetime] after it is set: [get] answers null from then on, and the value is
 * dropped in [scope] when the lifetime ends.
 */
class ExpiringValue<T : Any> internal constructor(
    private val lifetime: Duration,
    private val scope: CoroutineScope,
    private val clock: Clock,
) {
    private var value: T? = null
    private var expiresAt = 0L
    private var expiry: Job? = null

    @Synchronized
    fun set(newValue: T) {
        expiry?.cancel()
        value = newValue
        expiresAt = clock.elapsedTimeMillis() + lifetime.inWholeMilliseconds
        expiry = scope.launch {
            delay(lifetime)
            clear()
        }
    }

    @Synchronized
    fun get(): T? = value?.takeIf { clock.elapsedTimeMillis() < expiresAt }

    @Synchronized
    fun clear() {
        expiry?.cancel()
        expiry = null
        value = null
    }
}
