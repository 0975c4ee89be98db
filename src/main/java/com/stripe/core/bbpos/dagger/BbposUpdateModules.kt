/*
 * Dagger bindings for BBPOS over-the-air updates: one wraps the device library's OTA controller,
 * and the other builds the update listener with its own logger.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceOtaController
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object AndroidBbposDeviceOtaControllerModule {
    @Provides
    fun provideBbposDeviceOtaController(controller: BBDeviceOTAController): BbposDeviceOtaController =
        BbposDeviceOtaController(controller)
}

@Module
object BbposUpdateModule {
    /**
     * The Boolean Provider is passed on as is and is not invoked here.
     */
    @Provides
    fun provideBbposOtaListener(
        listener: ReaderUpdateListener,
        loggerFactory: LoggerFactory,
        shouldUploadBbposDebugLog: Provider<Boolean>,
    ): BbposOtaListener = BbposOtaListener(listener, loggerFactory.create(BbposOtaListener::class), shouldUploadBbposDebugLog)
}
