/*
 * Lets Dagger obtain the MonitorLogSystemFactory from the Default module object: get() and the
 * static method both call its provider and reject a null result.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory implements Factory<MonitorLogSystemFactory> {
  public MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory() {
  }

  @Override
  public MonitorLogSystemFactory get() {
    return provideMonitorLogSystemFactory();
  }

  public static MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory create() {
    return new MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory();
  }

  // The factory returned here always creates NoopMonitorLogSystem.
  public static MonitorLogSystemFactory provideMonitorLogSystemFactory() {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.Default.INSTANCE.provideMonitorLogSystemFactory());
  }
}
