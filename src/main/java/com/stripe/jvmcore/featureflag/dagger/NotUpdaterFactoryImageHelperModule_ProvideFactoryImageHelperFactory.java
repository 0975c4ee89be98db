/*
 * Supplies a FactoryImageHelper from NotUpdaterFactoryImageHelperModule with no other
 * dependencies. get() calls the static provideFactoryImageHelper, which asks the module and throws
 * if it returns null.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.factoryimage.FactoryImageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotUpdaterFactoryImageHelperModule_ProvideFactoryImageHelperFactory implements Factory<FactoryImageHelper> {
  /**
   * The module is the only state, because provideFactoryImageHelper takes no arguments.
   */
  private final NotUpdaterFactoryImageHelperModule module;

  public NotUpdaterFactoryImageHelperModule_ProvideFactoryImageHelperFactory(
      NotUpdaterFactoryImageHelperModule module) {
    this.module = module;
  }

  @Override
  public FactoryImageHelper get() {
    return provideFactoryImageHelper(module);
  }

  public static NotUpdaterFactoryImageHelperModule_ProvideFactoryImageHelperFactory create(
      NotUpdaterFactoryImageHelperModule module) {
    return new NotUpdaterFactoryImageHelperModule_ProvideFactoryImageHelperFactory(module);
  }

  public static FactoryImageHelper provideFactoryImageHelper(
      NotUpdaterFactoryImageHelperModule instance) {
    // No caching happens here. Every call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideFactoryImageHelper());
  }
}
