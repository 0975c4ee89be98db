/*
 * Supplies an SdkInitializationLogger that TerminalModule builds from an app data path string, an
 * Okio FileSystem, a LoggerFactory and a StructuredEventLogger. The four inputs are kept as
 * providers and are resolved only inside get(). get() passes the fetched values to the static
 * provideSdkInitializationLogger. That method is the one place the module is called and a null
 * result is rejected, so both get() and direct static callers go through the same check.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.terminalsession.observability.SdkInitializationLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okio.FileSystem;

public final class TerminalModule_ProvideSdkInitializationLoggerFactory implements Factory<SdkInitializationLogger> {
  private final TerminalModule module;

  /**
   * The path arrives as a plain String, and this class passes it to the module without checking
   * it.
   */
  private final Provider<String> appDataAbsolutePathProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public TerminalModule_ProvideSdkInitializationLoggerFactory(TerminalModule module,
      Provider<String> appDataAbsolutePathProvider, Provider<FileSystem> fileSystemProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.module = module;
    this.appDataAbsolutePathProvider = appDataAbsolutePathProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  @Override
  public SdkInitializationLogger get() {
    // Each call fetches all four values again, in parameter order: path, file system, logger
    // factory, event logger. Nothing is stored, so repeated calls invoke the module each time.
    return provideSdkInitializationLogger(module, appDataAbsolutePathProvider.get(), fileSystemProvider.get(), loggerFactoryProvider.get(), structuredEventLoggerProvider.get());
  }

  public static TerminalModule_ProvideSdkInitializationLoggerFactory create(TerminalModule module,
      javax.inject.Provider<String> appDataAbsolutePathProvider,
      javax.inject.Provider<FileSystem> fileSystemProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    // Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider
    // before the constructor stores it.
    return new TerminalModule_ProvideSdkInitializationLoggerFactory(module, Providers.asDaggerProvider(appDataAbsolutePathProvider), Providers.asDaggerProvider(fileSystemProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(structuredEventLoggerProvider));
  }

  public static TerminalModule_ProvideSdkInitializationLoggerFactory create(TerminalModule module,
      Provider<String> appDataAbsolutePathProvider, Provider<FileSystem> fileSystemProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new TerminalModule_ProvideSdkInitializationLoggerFactory(module, appDataAbsolutePathProvider, fileSystemProvider, loggerFactoryProvider, structuredEventLoggerProvider);
  }

  public static SdkInitializationLogger provideSdkInitializationLogger(TerminalModule instance,
      String appDataAbsolutePath, FileSystem fileSystem, LoggerFactory loggerFactory,
      StructuredEventLogger structuredEventLogger) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkInitializationLogger(appDataAbsolutePath, fileSystem, loggerFactory, structuredEventLogger));
  }
}
