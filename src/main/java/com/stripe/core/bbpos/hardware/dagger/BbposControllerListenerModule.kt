package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.debuglog.BbposDebugLogHandler
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object BbposControllerListenerModule {
    /** The flag is handed on as a provider, so each debug log reads its current value. */
    @Provides
    fun provideBbposDebugLogHandler(
        loggerFactory: LoggerFactory,
        shouldUploadBbposDebugLog: Provider<Boolean>,
    ): BbposDebugLogHandler = BbposDebugLogHandler(loggerFactory, shouldUploadBbposDebugLog)
}
