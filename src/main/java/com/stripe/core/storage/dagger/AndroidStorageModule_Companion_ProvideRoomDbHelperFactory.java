/*
 * Supplies a RoomDbHelper to Dagger by reading a Context from its provider on each get() and
 * calling AndroidStorageModule.Companion.provideRoomDbHelper. That call needs no module instance,
 * so the factory holds only the Context provider.
 */
package com.stripe.core.storage.dagger;

import android.content.Context;

import com.stripe.core.storage.RoomDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidStorageModule_Companion_ProvideRoomDbHelperFactory implements Factory<RoomDbHelper> {
  private final Provider<Context> contextProvider;

  public AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDbHelper get() {
    return provideRoomDbHelper(contextProvider.get());
  }

  /**
   * This overload adapts its javax.inject argument with Providers.asDaggerProvider before building
   * the factory.
   */
  public static AndroidStorageModule_Companion_ProvideRoomDbHelperFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(Providers.<Context>asDaggerProvider(contextProvider));
  }

  public static AndroidStorageModule_Companion_ProvideRoomDbHelperFactory create(
      Provider<Context> contextProvider) {
    return new AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides fails with an exception if the companion returns null, so get() never
   * hands out null.
   */
  public static RoomDbHelper provideRoomDbHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidStorageModule.Companion.provideRoomDbHelper(context));
  }
}
