/*
 * Hands the dependency graph an ActivationBackendFactory by asking the module's singleton object
 * for one. The get() method and the static method follow the same path, and this class keeps no
 * instance between calls.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory implements Factory<ActivationBackendFactory> {
  public DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory() {
  }

  @Override
  public ActivationBackendFactory get() {
    return provideActivationBackendFactory();
  }

  public static DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory create() {
    return new DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory();
  }

  public static ActivationBackendFactory provideActivationBackendFactory() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing backend fails here, at injection, rather than later.
    return Preconditions.checkNotNullFromProvides(DefaultActivationBackendFactoryModule.INSTANCE.provideActivationBackendFactory());
  }
}
