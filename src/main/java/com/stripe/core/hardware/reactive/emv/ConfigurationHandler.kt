package com.stripe.core.hardware.reactive.emv

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.device.DeviceInfoRepository
import com.stripe.hardware.emv.ConfigurationListener
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.restclient.CoreTransactionRepository
import kotlinx.coroutines.CoroutineScope

/** Takes the reader's EMV configuration for whoever follows it, its work run in [appScope]. */
class ReactiveConfigurationListener(val appScope: CoroutineScope) : ConfigurationListener

/** Brings the reader's EMV configuration up to date, for the transaction in progress. */
class ConfigurationHandler(
    val appScope: CoroutineScope,
    val configurationUpdateController: ReaderConfigurationUpdateController,
    val deviceInfoRepository: DeviceInfoRepository,
    val sharedPrefs: SharedPrefs,
    val configRepo: ReactiveConfigurationListener,
    val coreTransactionRepository: CoreTransactionRepository,
    val domesticDebitAidsParser: DomesticDebitAidsParser,
    val loggger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
)
