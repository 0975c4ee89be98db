/*
 * Dagger factory for SerialSupplier. Each get() pulls BuildValues from its provider and passes
 * them to DefaultSerialSupplierModule.provideSerialSupplier, then checks the result for null.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.core.device.SerialSupplier;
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
public final class DefaultSerialSupplierModule_ProvideSerialSupplierFactory implements Factory<SerialSupplier> {
  // No module field is kept, because DefaultSerialSupplierModule is a Kotlin object and the static
  // method reaches it through its INSTANCE field.
  private final Provider<BuildValues> buildValuesProvider;

  public DefaultSerialSupplierModule_ProvideSerialSupplierFactory(Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public SerialSupplier get() {
    // The serial is fixed when BuildValues are made, so the supplier returns the value read at
    // that time. It returns null when Build.SERIAL was null or reported as unknown.
    return provideSerialSupplier(buildValuesProvider.get());
  }

  public static DefaultSerialSupplierModule_ProvideSerialSupplierFactory create(javax.inject.Provider<BuildValues> buildValuesProvider) {
    return new DefaultSerialSupplierModule_ProvideSerialSupplierFactory(Providers.asDaggerProvider(buildValuesProvider));
  }

  public static DefaultSerialSupplierModule_ProvideSerialSupplierFactory create(Provider<BuildValues> buildValuesProvider) {
    return new DefaultSerialSupplierModule_ProvideSerialSupplierFactory(buildValuesProvider);
  }

  public static SerialSupplier provideSerialSupplier(BuildValues buildValues) {
    return Preconditions.checkNotNullFromProvides(DefaultSerialSupplierModule.INSTANCE.provideSerialSupplier(buildValues));
  }
}
