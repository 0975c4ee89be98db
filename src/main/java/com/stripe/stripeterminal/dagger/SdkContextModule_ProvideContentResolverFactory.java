/*
 * Turns the Android Context bound into the graph into a ContentResolver by passing it to the
 * context module's singleton object. The Context is read through a provider each time get() runs,
 * not at construction.
 */
package com.stripe.stripeterminal.dagger;

import android.content.ContentResolver;
import android.content.Context;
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
public final class SdkContextModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public SdkContextModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static SdkContextModule_ProvideContentResolverFactory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject provider so the stored field is always the dagger.internal type; the
    // other overload takes that type directly.
    return new SdkContextModule_ProvideContentResolverFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SdkContextModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new SdkContextModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // Throws NullPointerException if no resolver comes back.
    return Preconditions.checkNotNullFromProvides(SdkContextModule.INSTANCE.provideContentResolver(context));
  }
}
