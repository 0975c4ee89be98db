/*
 * Supplies a UuidGenerator for Dagger by calling provideUuidGenerator on the module instance given
 * at construction; no other dependencies are involved.
 */
package com.stripe.uuid.dagger;

import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UuidModule_ProvideUuidGeneratorFactory implements Factory<UuidGenerator> {
  private final UuidModule module;

  public UuidModule_ProvideUuidGeneratorFactory(UuidModule module) {
    this.module = module;
  }

  @Override
  public UuidGenerator get() {
    return provideUuidGenerator(module);
  }

  public static UuidModule_ProvideUuidGeneratorFactory create(UuidModule module) {
    return new UuidModule_ProvideUuidGeneratorFactory(module);
  }

  public static UuidGenerator provideUuidGenerator(UuidModule instance) {
    // Rejects a null generator with NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUuidGenerator());
  }
}
