/*
 * Builds the shared OkHttpClient from the base builder, with TLS from the injected certificate
 * factory. The CI-like check shortens the connect timeout and installs the test proxy selector,
 * and TTP adds certificate pinning. Connection specs from both flags are merged and replace
 * OkHttp's defaults only when the merged set is non-empty.
 */
package com.stripe.jvmcore.client

import com.stripe.crpcclient.TestEnvironmentProxySelector
import com.stripe.jvmcore.httpcerts.StripeCertificatePinner
import com.stripe.jvmcore.httpcerts.StripeRestrictedCipherSuite
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import java.util.Optional
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class DefaultOkHttpClientProvider(
    interceptors: Set<Interceptor>,
    eventListenerFactory: Optional<EventListener.Factory>,
    private val isTtpIncluded: Boolean,
    private val certificatesFactory: HandshakeCertificatesFactory,
) : AbstractOkHttpClientProvider(interceptors, eventListenerFactory) {

    /**
     * Holds the restricted cipher suite only; without TTP this contributes nothing to the merged
     * spec set.
     */
    private val ttpConnectionSpecs = when (isTtpIncluded) {
        true -> setOf(StripeRestrictedCipherSuite.connectionSpec)
        false -> emptySet()
    }

    private val ciConnectionSpecs = when (isNetworkEnvironmentCiLike()) {
        // Cleartext is added beside the restricted spec, so plain-HTTP connections are still
        // allowed in this environment.
        true -> setOf(StripeRestrictedCipherSuite.connectionSpec, ConnectionSpec.CLEARTEXT)
        false -> emptySet()
    }

    /**
     * Lazy, so the certificate factory runs on the first get() call and every later call returns
     * the same client.
     */
    private val client by lazy {
        val certificates = certificatesFactory.create()
        val builder = clientBuilder()
            .sslSocketFactory(
                certificates.sslSocketFactory(),
                certificates.trustManager
            )
        if (isNetworkEnvironmentCiLike()) {
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.proxySelector(TestEnvironmentProxySelector)
        }
        if (isTtpIncluded) {
            builder.certificatePinner(StripeCertificatePinner.certificatePinner)
        }
        // Connection specs are only restricted when any of the sets above apply.
        (ttpConnectionSpecs + ciConnectionSpecs)
            .takeIf { it.isNotEmpty() }
            ?.let { builder.connectionSpecs(it.toList()) }
        builder.build()
    }

    override fun get(): OkHttpClient = client

    private fun isNetworkEnvironmentCiLike(): Boolean = true
}
