/*
 * Gives subclasses a shared OkHttpClient.Builder preset with 30-second connect, read and
 * whole-call timeouts, every injected interceptor, and the event listener factory when one is
 * present. Subclasses add their own settings before building.
 */
package com.stripe.jvmcore.client

import java.util.Optional
import java.util.concurrent.TimeUnit
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

abstract class AbstractOkHttpClientProvider(
    private val interceptors: Set<Interceptor>,
    private val eventListenerFactory: Optional<EventListener.Factory>
) : OkHttpClientProvider {
    protected fun clientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .apply {
                interceptors.forEach {
                    addInterceptor(it)
                }
                // With an empty Optional, OkHttp's default event listener is left in place.
                eventListenerFactory.ifPresent {
                    eventListenerFactory(eventListenerFactory = it)
                }
            }
    }
}
