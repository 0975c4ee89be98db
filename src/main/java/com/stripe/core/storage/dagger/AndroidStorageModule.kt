/*
 * Supplies Dagger with a RoomDbHelper, built as a DefaultRoomDbHelper from the application-scoped
 * Context qualified by ForApplication.
 */
package com.stripe.core.storage.dagger

import android.content.Context
import com.stripe.core.storage.DefaultRoomDbHelper
import com.stripe.core.storage.RoomDbHelper
import com.stripe.jvmcore.dagger.ForApplication
import dagger.Module
import dagger.Provides

@Module
abstract class AndroidStorageModule {
    @Module
    companion object {
        @Provides
        fun provideRoomDbHelper(@ForApplication context: Context): RoomDbHelper = DefaultRoomDbHelper(context)
    }
}
