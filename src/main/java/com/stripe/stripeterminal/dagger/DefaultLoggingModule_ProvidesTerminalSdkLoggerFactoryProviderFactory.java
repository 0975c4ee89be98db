/*
 * Hands the dependency graph an SdkLoggerFactoryProvider taken from the logging module's singleton
 * object. The factory has no inputs and no state, so create() and the constructor give equivalent
 * objects.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory implements Factory<SdkLoggerFactoryProvider> {
  public DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory() {
  }

  @Override
  public SdkLoggerFactoryProvider get() {
    return providesTerminalSdkLoggerFactoryProvider();
  }

  public static DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory create() {
    return new DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory();
  }

  public static SdkLoggerFactoryProvider providesTerminalSdkLoggerFactoryProvider() {
    // A null from the module throws NullPointerException here instead of reaching code that logs
    // through it.
    return Preconditions.checkNotNullFromProvides(DefaultLoggingModule.INSTANCE.providesTerminalSdkLoggerFactoryProvider());
  }
}
