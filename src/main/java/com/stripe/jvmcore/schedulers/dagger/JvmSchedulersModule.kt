/*
 * Gives the Dagger graph the IO coroutine dispatcher and an app-wide coroutine scope that runs its
 * work on that dispatcher.
 */
package com.stripe.jvmcore.schedulers.dagger

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object JvmSchedulersModule {
    @Provides
    @IO
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * One failed child does not cancel its siblings.
     */
    @Provides
    @AppScope
    fun provideAppScope(@IO io: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + io)
}
