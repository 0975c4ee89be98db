/*
 * Supplies the Dagger bindings that build the simulated mobile reader adapter and the
 * SimulatorMetadataProvider it depends on. Neither provider has a scope annotation, so Dagger
 * creates a new instance for each injection.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Declared as a Kotlin object, so the component needs no module instance passed in.
 */
@Module
internal object SimulatedAdapterModule {
    /**
     * Wraps the same ApplicationInformationProvider binding that the adapter provider below also
     * receives directly.
     */
    @Provides
    fun provideSimulatorMetadataProvider(applicationInformationProvider: ApplicationInformationProvider): SimulatorMetadataProvider =
        SimulatorMetadataProvider(applicationInformationProvider)

    /**
     * Dagger fills every parameter from the graph by type, and they are passed on positionally in
     * the constructor's order, so a new constructor parameter must be added here in the same
     * position.
     */
    @Provides
    fun provideSimulatedMobileAdapter(
        clock: Clock,
        transactionRepository: TransactionRepository,
        mainDispatcher: CoroutineDispatcher,
        simulatorConfigurationRepository: SimulatorConfigurationRepository,
        statusManager: TerminalStatusManager,
        applicationInformationProvider: ApplicationInformationProvider,
        bbposReaderInfoFactory: BbposReaderInfoFactory,
        updateClient: UpdateClient,
        offlineConfigUpdateListener: UpdateClient.OfflineConfigUpdateListener,
        simulatorMetadataProvider: SimulatorMetadataProvider,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
        loggerFactory: LoggerFactory,
    ): SimulatedMobileAdapter = SimulatedMobileAdapter(
        clock, transactionRepository, mainDispatcher, simulatorConfigurationRepository, statusManager,
        applicationInformationProvider, bbposReaderInfoFactory, updateClient, offlineConfigUpdateListener,
        simulatorMetadataProvider, readerDeviceInfoFactory, loggerFactory,
    )
}
