/*
 * Wires the reader status listener into Dagger. The companion provider creates one
 * ReactiveReaderStatusListener per singleton component, running on the app-scoped coroutine scope
 * with a logger created for its class.
 */
package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderStatusListener
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
abstract class BbposReaderStatusModule {
    /**
     * Dagger answers every ReaderStatusListener request with the singleton provided below, so both
     * types resolve to the same object.
     */
    @Binds
    abstract fun provideReaderStatusListener(
        reactiveReaderStatusListener: ReactiveReaderStatusListener,
    ): ReaderStatusListener

    companion object {
        @Provides
        @Singleton
        fun provideReactiveReaderStatusListener(
            @AppScope scope: CoroutineScope,
            loggerFactory: LoggerFactory,
        ): ReactiveReaderStatusListener {
            return ReactiveReaderStatusListener(
                coroutineScope = scope,
                logger = loggerFactory.create(ReactiveReaderStatusListener::class),
            )
        }
    }
}
