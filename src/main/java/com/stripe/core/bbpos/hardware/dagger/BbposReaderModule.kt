/*
 * Dagger bindings that expose BBPOS implementations under shared reader interfaces. Reader info
 * fetching combines the info controller with the status listener, and health logging is built from
 * the injected health logger builder.
 */
package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.BbposReaderInfoHealthLogger
import com.stripe.core.bbpos.hardware.DefaultReaderInfoFetcher
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.ReaderInfoFetcher
import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import dagger.Module
import dagger.Provides

@Module
object BbposReaderModule {
    /**
     * No scope annotation is present, so each injection of ReaderInfoFetcher gets a new
     * DefaultReaderInfoFetcher.
     */
    @Provides
    fun provideReaderInfoFetcher(
        readerInfoController: ReaderInfoController,
        readerStatusListener: ReactiveReaderStatusListener,
    ): ReaderInfoFetcher = DefaultReaderInfoFetcher(readerInfoController, readerStatusListener)

    @Provides
    fun provideReaderInfoHealthLogger(healthLoggerBuilder: HealthLoggerBuilder): ReaderInfoHealthLogger =
        BbposReaderInfoHealthLogger(healthLoggerBuilder)
}
