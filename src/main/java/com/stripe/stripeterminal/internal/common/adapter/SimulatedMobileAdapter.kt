package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineDispatcher

/** What a simulated reader says about the app that runs it. */
internal class SimulatorMetadataProvider(val applicationInformationProvider: ApplicationInformationProvider)

/**
 * The simulated Bluetooth or USB mobile reader, with the collaborators it is built from. This app
 * discovers Tap to Pay readers only, so nothing drives it.
 */
internal class SimulatedMobileAdapter(
    val clock: Clock,
    val transactionRepository: TransactionRepository,
    val mainDispatcher: CoroutineDispatcher,
    val simulatorConfigurationRepository: SimulatorConfigurationRepository,
    val statusManager: TerminalStatusManager,
    val applicationInformationProvider: ApplicationInformationProvider,
    val bbposReaderInfoFactory: BbposReaderInfoFactory,
    val updateClient: UpdateClient,
    val offlineConfigUpdateListener: UpdateClient.OfflineConfigUpdateListener,
    val simulatorMetadataProvider: SimulatorMetadataProvider,
    val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    val loggerFactory: LoggerFactory,
)
