/*
 * Supplies a RunDbOperation to Dagger: each get() reads a Context and a debug flag from its two
 * providers and passes them to the module's provideRunDbOperation, which must not return null.
 * Nothing is cached here, so each get() yields whatever the module method returns on that call.
 */
package com.stripe.core.sqldelight.dagger;

import android.content.Context;

import com.stripe.sqldelight.RunDbOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidSqlDelightModule_ProvideRunDbOperationFactory implements Factory<RunDbOperation> {
  private final AndroidSqlDelightModule module;

  private final Provider<Context> contextProvider;

  /**
   * This value is read and unboxed on each get(), so a null Boolean from this provider fails with
   * a NullPointerException when unboxed.
   */
  private final Provider<Boolean> isDebugBuildProvider;

  public AndroidSqlDelightModule_ProvideRunDbOperationFactory(AndroidSqlDelightModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public RunDbOperation get() {
    return provideRunDbOperation(module, contextProvider.get(), isDebugBuildProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider. The
   * overload below takes Dagger providers as they are.
   */
  public static AndroidSqlDelightModule_ProvideRunDbOperationFactory create(
      AndroidSqlDelightModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Boolean> isDebugBuildProvider) {
    return new AndroidSqlDelightModule_ProvideRunDbOperationFactory(module, Providers.<Context>asDaggerProvider(contextProvider), Providers.<Boolean>asDaggerProvider(isDebugBuildProvider));
  }

  public static AndroidSqlDelightModule_ProvideRunDbOperationFactory create(
      AndroidSqlDelightModule module, Provider<Context> contextProvider,
      Provider<Boolean> isDebugBuildProvider) {
    return new AndroidSqlDelightModule_ProvideRunDbOperationFactory(module, contextProvider, isDebugBuildProvider);
  }

  public static RunDbOperation provideRunDbOperation(AndroidSqlDelightModule instance,
      Context context, boolean isDebugBuild) {
    // checkNotNullFromProvides turns a null from the module into an exception, so get() never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRunDbOperation(context, isDebugBuild));
  }
}
