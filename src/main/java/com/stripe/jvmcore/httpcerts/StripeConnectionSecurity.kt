package com.stripe.jvmcore.httpcerts

import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec

/** TLS 1.2 and later with OkHttp's restricted cipher suites. */
object StripeRestrictedCipherSuite {
    val connectionSpec: ConnectionSpec = ConnectionSpec.RESTRICTED_TLS
}

/**
 * The certificate pins for the SDK's hosts. No pins ship with this build, so the pinner checks
 * the chain against the trusted roots only.
 */
object StripeCertificatePinner {
    val certificatePinner: CertificatePinner = CertificatePinner.DEFAULT
}
