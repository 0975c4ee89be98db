/*
 * Lets Dagger obtain the @IO dispatcher: get() and the static provideIoDispatcher both return the
 * module object's Dispatchers.IO, after a null check.
 */
package com.stripe.jvmcore.schedulers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmSchedulersModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  // There are no dependencies to hold, since the dispatcher comes from the module object alone.
  public JvmSchedulersModule_ProvideIoDispatcherFactory() {
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static JvmSchedulersModule_ProvideIoDispatcherFactory create() {
    return new JvmSchedulersModule_ProvideIoDispatcherFactory();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(JvmSchedulersModule.INSTANCE.provideIoDispatcher());
  }
}
