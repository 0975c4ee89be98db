/*
 * Wires reader configuration handling into the Dagger graph. One app-scoped
 * ReactiveConfigurationListener singleton is built and used twice. It is passed to
 * ConfigurationHandler as its config repository and bound through Bindings as the
 * ConfigurationListener implementation, so both consumers share the same instance.
 * ConfigurationHandler is also a singleton running on the application coroutine scope, with a
 * logger created for its own class.
 */
package com.stripe.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.device.DeviceInfoRepository
import com.stripe.hardware.emv.ConfigurationListener
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module(includes = [Bindings::class])
object ReaderConfigurationModule {

    @Provides
    @Singleton
    internal fun provideReactiveConfigurationListener(
        @AppScope appScope: CoroutineScope
    ) = ReactiveConfigurationListener(appScope)

    /**
     * Built once. Its logger is tagged with ConfigurationHandler's class, and the listener
     * argument here is the same singleton that is bound as ConfigurationListener below.
     */
    @Provides
    @Singleton
    fun provideConfigurationHandler(
        @AppScope appScope: CoroutineScope,
        configurationUpdateController: ReaderConfigurationUpdateController,
        deviceInfoRepository: DeviceInfoRepository,
        sharedPrefs: SharedPrefs,
        configListener: ReactiveConfigurationListener,
        transactionRepository: CoreTransactionRepository,
        domesticDebitAidsParser: DomesticDebitAidsParser,
        loggerFactory: LoggerFactory,
    ) = ConfigurationHandler(
        appScope = appScope,
        configurationUpdateController = configurationUpdateController,
        deviceInfoRepository = deviceInfoRepository,
        sharedPrefs = sharedPrefs,
        configRepo = configListener,
        coreTransactionRepository = transactionRepository,
        domesticDebitAidsParser = domesticDebitAidsParser,
        loggger = loggerFactory.create(ConfigurationHandler::class),
    )

    @Module
    interface Bindings {
        // Binds rather than provides, so requesting ConfigurationListener yields the singleton
        // ReactiveConfigurationListener instead of a new object.
        @Binds
        fun providerConfigurationListener(
            reactiveConfigurationListener: ReactiveConfigurationListener,
        ): ConfigurationListener
    }
}

/** The module's includes name its nested [ReaderConfigurationModule.Bindings], which they can't see unqualified. */
internal typealias Bindings = ReaderConfigurationModule.Bindings
