/*
 * Adapts ErrorReporterModule's provideErrorReporterTagsProvider to a Dagger Factory that builds an
 * ErrorReporterTagsProvider from an app CoroutineScope and a TerminalStatusManager. The type it
 * produces is the one ErrorReporterModule_ProvideErrorReporterFactory takes as its second
 * dependency. Like that factory, it holds a module instance and caches nothing: every get resolves
 * both dependencies and calls the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorReporterModule_ProvideErrorReporterTagsProviderFactory implements Factory<ErrorReporterTagsProvider> {
  // The same module type as the ErrorReporter factory uses; this factory receives its instance
  // through create or the constructor.
  private final ErrorReporterModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(ErrorReporterModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public ErrorReporterTagsProvider get() {
    // Fetches the scope and then the status manager on every call; whether either is reused
    // depends on the providers passed in.
    return provideErrorReporterTagsProvider(module, appScopeProvider.get(), terminalStatusManagerProvider.get());
  }

  // Overload for javax.inject providers: it adapts both arguments to Dagger's Provider type before
  // building the factory.
  public static ErrorReporterModule_ProvideErrorReporterTagsProviderFactory create(
      ErrorReporterModule module, javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(module, Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(terminalStatusManagerProvider));
  }

  public static ErrorReporterModule_ProvideErrorReporterTagsProviderFactory create(
      ErrorReporterModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(module, appScopeProvider, terminalStatusManagerProvider);
  }

  // A null result from the module makes checkNotNullFromProvides throw a NullPointerException, so
  // the ErrorReporter factory never receives a null tags provider from here.
  public static ErrorReporterTagsProvider provideErrorReporterTagsProvider(ErrorReporterModule instance,
      CoroutineScope appScope, TerminalStatusManager terminalStatusManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorReporterTagsProvider(appScope, terminalStatusManager));
  }
}
