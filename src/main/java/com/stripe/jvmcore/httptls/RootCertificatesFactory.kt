package com.stripe.jvmcore.httptls

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.tls.HandshakeCertificates

/** The root certificates that TLS connections trust: those the platform trusts. */
class RootCertificatesFactory {
    fun create(): List<X509Certificate> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().flatMap { it.acceptedIssuers.asList() }
    }
}

/** Builds the handshake certificates of the SDK's HTTP client from the trusted roots. */
class HandshakeCertificatesFactory(private val rootCertificatesFactory: RootCertificatesFactory) {
    fun create(): HandshakeCertificates =
        HandshakeCertificates.Builder()
            .apply { rootCertificatesFactory.create().forEach { addTrustedCertificate(it) } }
            .build()
}
