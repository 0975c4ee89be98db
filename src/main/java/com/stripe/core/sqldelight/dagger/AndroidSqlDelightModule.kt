/*
 * Dagger bindings that build the SQLDelight database operation runner and driver factory from the
 * application Context.
 */
package com.stripe.core.sqldelight.dagger

import android.content.Context
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IsDebugBuild
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import dagger.Module
import dagger.Provides

@Module
class AndroidSqlDelightModule {
    // RunDbOperation behaves the same in debug and release builds.
    @Provides
    fun provideRunDbOperation(@ForApplication context: Context, @IsDebugBuild isDebugBuild: Boolean): RunDbOperation =
        RunDbOperation(context)

    /**
     * No scope annotation is present, so each injection gets a new DriverFactory over the
     * application context.
     */
    @Provides
    fun provideSqlDelightDriverFactory(@ForApplication context: Context): DriverFactory = DriverFactory(context)
}
