/*
 * Adapts ErrorReporterModule's provideErrorReporter to a Dagger Factory that builds an
 * ErrorReporter from a Context and an ErrorReporterTagsProvider. Unlike the log-level factory, it
 * holds a module instance rather than using a singleton. Each get resolves both dependencies and
 * calls the module again, so any caching is up to whatever provider wraps this factory.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.log.ErrorReporter;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorReporterModule_ProvideErrorReporterFactory implements Factory<ErrorReporter> {
  // The module instance is supplied from outside and passed to every provideErrorReporter call, so
  // each result comes from this one module.
  private final ErrorReporterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorReporterTagsProvider> errorReporterTagsProvider;

  public ErrorReporterModule_ProvideErrorReporterFactory(ErrorReporterModule module,
      Provider<Context> contextProvider,
      Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorReporterTagsProvider = errorReporterTagsProvider;
  }

  @Override
  public ErrorReporter get() {
    // Resolves the Context first and then the tags provider, on every call, with no memoization.
    return provideErrorReporter(module, contextProvider.get(), errorReporterTagsProvider.get());
  }

  // Overload for javax.inject providers: it wraps both providers as Dagger providers before
  // construction, so get behaves the same either way.
  public static ErrorReporterModule_ProvideErrorReporterFactory create(ErrorReporterModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    return new ErrorReporterModule_ProvideErrorReporterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(errorReporterTagsProvider));
  }

  public static ErrorReporterModule_ProvideErrorReporterFactory create(ErrorReporterModule module,
      Provider<Context> contextProvider,
      Provider<ErrorReporterTagsProvider> errorReporterTagsProvider) {
    return new ErrorReporterModule_ProvideErrorReporterFactory(module, contextProvider, errorReporterTagsProvider);
  }

  // A null ErrorReporter from the module makes checkNotNullFromProvides throw a
  // NullPointerException instead of returning null.
  public static ErrorReporter provideErrorReporter(ErrorReporterModule instance, Context context,
      ErrorReporterTagsProvider errorReporterTagsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorReporter(context, errorReporterTagsProvider));
  }
}
