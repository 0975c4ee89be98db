/*
 * Provides the RootCertificatesFactory from HttpTlsModule.INSTANCE, passing it a boolean flag that
 * is read from an injected Boolean provider on every get().
 */
package com.stripe.jvmcore.httptls.dagger;

import com.stripe.jvmcore.httptls.RootCertificatesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory implements Factory<RootCertificatesFactory> {
  private final Provider<Boolean> isTtpIncludedProvider;

  public HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory(Provider<Boolean> isTtpIncludedProvider) {
    this.isTtpIncludedProvider = isTtpIncludedProvider;
  }

  @Override
  public RootCertificatesFactory get() {
    // booleanValue() unboxes the provided Boolean, so a null from the provider throws
    // NullPointerException before the module is reached. For example, a provider returning
    // Boolean.TRUE leads to the module method being called with true.
    return provideRootCertificatesFactory$jvmcore_modules_httptls(isTtpIncludedProvider.get().booleanValue());
  }

  public static HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory create(javax.inject.Provider<Boolean> isTtpIncludedProvider) {
    return new HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory(Providers.<Boolean>asDaggerProvider(isTtpIncludedProvider));
  }

  public static HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory create(Provider<Boolean> isTtpIncludedProvider) {
    return new HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory(isTtpIncludedProvider);
  }

  /**
   * The parameter is a primitive, so direct callers pass true or false. The null check applies
   * only to the returned factory.
   */
  public static RootCertificatesFactory provideRootCertificatesFactory$jvmcore_modules_httptls(boolean isTtpIncluded) {
    return Preconditions.checkNotNullFromProvides(HttpTlsModule.INSTANCE.provideRootCertificatesFactory$jvmcore_modules_httptls(isTtpIncluded));
  }
}
