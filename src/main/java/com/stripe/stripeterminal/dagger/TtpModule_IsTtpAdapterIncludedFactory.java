/*
 * Supplies a Boolean from TtpModule.isTtpAdapterIncluded, computed from an Android Context that is
 * fetched only when get() runs.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_IsTtpAdapterIncludedFactory implements Factory<Boolean> {
  private final TtpModule module;

  private final Provider<Context> contextProvider;

  public TtpModule_IsTtpAdapterIncludedFactory(TtpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The static method returns a primitive boolean, which is boxed here to fit Factory<Boolean>.
    // The value is computed again on every call.
    return isTtpAdapterIncluded(module, contextProvider.get());
  }

  public static TtpModule_IsTtpAdapterIncludedFactory create(TtpModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new TtpModule_IsTtpAdapterIncludedFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static TtpModule_IsTtpAdapterIncludedFactory create(TtpModule module,
      Provider<Context> contextProvider) {
    return new TtpModule_IsTtpAdapterIncludedFactory(module, contextProvider);
  }

  public static boolean isTtpAdapterIncluded(TtpModule instance, Context context) {
    // No null check is applied here, unlike the TerminalModule factories, because a primitive
    // boolean cannot be null.
    return instance.isTtpAdapterIncluded(context);
  }
}
