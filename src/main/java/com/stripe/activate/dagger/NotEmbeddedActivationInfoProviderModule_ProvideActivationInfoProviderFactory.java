/*
 * Dagger factory for the module's one binding: get and the static provideActivationInfoProvider
 * both reach the Kotlin object's method through INSTANCE and refuse a null result.
 */
package com.stripe.activate.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory implements Factory<ReaderActivationInfoProvider> {
  public NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory() {
  }

  @Override
  public ReaderActivationInfoProvider get() {
    return provideActivationInfoProvider();
  }

  // Each call makes a new factory, which holds no state, so any instance gives the same result.
  public static NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory create() {
    return new NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory();
  }

  public static ReaderActivationInfoProvider provideActivationInfoProvider() {
    // The module is a Kotlin object, so its method is called on INSTANCE; checkNotNullFromProvides
    // throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(NotEmbeddedActivationInfoProviderModule.INSTANCE.provideActivationInfoProvider());
  }
}
