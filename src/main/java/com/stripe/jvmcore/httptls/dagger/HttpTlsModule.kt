package com.stripe.jvmcore.httptls.dagger

import com.stripe.jvmcore.dagger.IsTtpIncluded
import com.stripe.jvmcore.httptls.RootCertificatesFactory
import dagger.Module
import dagger.Provides

@Module
object HttpTlsModule {
    // The trusted roots are the platform's, with or without Tap to Pay.
    @Provides
    @JvmName("provideRootCertificatesFactory\$jvmcore_modules_httptls")
    internal fun provideRootCertificatesFactory(@IsTtpIncluded isTtpIncluded: Boolean): RootCertificatesFactory =
        RootCertificatesFactory()
}
