/*
 * Builds the Dagger bindings for tap-to-pay by checking once whether the host app's manifest
 * declares the TTP service, and using that Boolean to decide whether the real and simulated TTP
 * clients exist at all. Both clients share one PreFlightChecks, which depends on the key generator
 * and the StrongBox binding provided here, and each client gets its own TtpConnectionManager. The
 * two adapter providers pass their client to createTtpAdapter, so an adapter exists only when its
 * client does. Consumers must therefore handle a null TtpAdapter whenever the service is absent
 * from the manifest.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.scottyab.rootbeer.RootBeer
import com.stripe.core.device.BuildValues
import com.stripe.cots.common.DefaultTtpClient
import com.stripe.cots.common.ExpiringValueFactory
import com.stripe.cots.common.NfcAntennaLogger
import com.stripe.cots.common.SimulatedTtpClient
import com.stripe.cots.common.TtpClient
import com.stripe.cots.common.TtpConnectionManager
import com.stripe.cots.common.compatibility.AndroidPreFlightKeyGenerator
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.cots.common.compatibility.StrongBoxEnforcement
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.IsTtpIncluded
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
internal class TtpModule {

    /**
     * Unscoped, so Dagger builds a new TtpAdapter for every injection site. It wraps the singleton
     * real client and is null whenever provideDefaultTtpClient returned null.
     */
    @Provides
    fun provideTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        defaultTtpClient: DefaultTtpClient?,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        @AppScope appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        loggerFactory: LoggerFactory,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository
    ): TtpAdapter? = createTtpAdapter(
        applicationInformationProvider = applicationInformationProvider,
        ttpClient = defaultTtpClient,
        terminalStatusManager = terminalStatusManager,
        activeConnectionTypeProvider = activeConnectionTypeProvider,
        featureFlagsRepository = featureFlagsRepository,
        appScope = appScope,
        nfcAntennaLogger = nfcAntennaLogger,
        settingsRepository = settingsRepository,
        transactionRepository = transactionRepository,
        expiringValueFactory = expiringValueFactory,
        sessionTokenRepository = sessionTokenRepository,
        localeConfigRepository = localeConfigRepository,
        transactionLocaleRepository = transactionLocaleRepository,
        loggerFactory = loggerFactory
    )

    @Provides
    @SimulatedTtpAdapter
    fun provideSimulatedTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        simulatedTtpClient: SimulatedTtpClient?,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        @AppScope appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        loggerFactory: LoggerFactory,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository
    ): TtpAdapter? = createTtpAdapter(
        applicationInformationProvider = applicationInformationProvider,
        ttpClient = simulatedTtpClient,
        terminalStatusManager = terminalStatusManager,
        activeConnectionTypeProvider = activeConnectionTypeProvider,
        featureFlagsRepository = featureFlagsRepository,
        appScope = appScope,
        nfcAntennaLogger = nfcAntennaLogger,
        settingsRepository = settingsRepository,
        transactionRepository = transactionRepository,
        expiringValueFactory = expiringValueFactory,
        sessionTokenRepository = sessionTokenRepository,
        localeConfigRepository = localeConfigRepository,
        transactionLocaleRepository = transactionLocaleRepository,
        loggerFactory = loggerFactory
    )

    @Provides
    @Singleton
    @IsTtpIncluded
    fun isTtpAdapterIncluded(
        @ForApplication context: Context
    ): Boolean {
        // Without GET_SERVICES, the returned PackageInfo leaves its services array unset, and the
        // check below would always be false.
        val servicesFlag = PackageManager.GET_SERVICES
        val serviceInfo = context.packageManager.getPackageInfo(context.packageName, servicesFlag)
        // services can be null, so orEmpty turns that case into false instead of a
        // NullPointerException. The match is an exact comparison against the fully qualified
        // service class name; a renamed or relocated service would not match.
        return serviceInfo.services.orEmpty().any { it.name == "com.stripe.cots.aidlservice.TtpService" }
    }

    /**
     * Binds the StrongBoxEnforcement interface to its default implementation, so
     * providePreFlightKeyGenerator can depend on the interface rather than the concrete class.
     */
    @Provides
    fun provideStrongBoxEnforcement(
        defaultStrongBoxEnforcement: DefaultStrongBoxEnforcement
    ): StrongBoxEnforcement {
        return defaultStrongBoxEnforcement
    }

    @Provides
    @Reusable
    fun providePreFlightKeyGenerator(
        @ForApplication applicationContext: Context,
        buildValues: BuildValues,
        strongBoxEnforcement: StrongBoxEnforcement,
        loggerFactory: LoggerFactory
    ): PreFlightKeyGenerator {
        return AndroidPreFlightKeyGenerator(
            applicationContext = applicationContext,
            sdkInt = buildValues.sdkInt,
            strongBoxEnforcement = strongBoxEnforcement,
            logger = loggerFactory.create(PreFlightKeyGenerator::class)
        )
    }

    /**
     * PreFlightChecks receives the app-wide coroutine scope, the SDK level and supported ABIs from
     * BuildValues, a RootBeer instance and the key generator above. Both TTP clients take this
     * binding, so its inputs affect the real and simulated paths alike.
     */
    @Provides
    @Reusable
    fun providePreFlightChecks(
        @ForApplication applicationContext: Context,
        @AppScope appScope: CoroutineScope,
        buildValues: BuildValues,
        loggerFactory: LoggerFactory,
        keyGenerator: PreFlightKeyGenerator
    ): PreFlightChecks = PreFlightChecks(
        applicationContext = applicationContext,
        scope = appScope,
        rootBeer = RootBeer(applicationContext).apply {
            // Turns off RootBeer's own logging; the checks are given their own logger separately
            // below.
            setLogging(false)
        },
        sdkInt = buildValues.sdkInt,
        supportedAbis = buildValues.supportedAbis,
        keyGenerator = keyGenerator,
        logger = loggerFactory.create(PreFlightChecks::class)
    )

    @Provides
    @Singleton
    fun provideDefaultTtpClient(
        @ForApplication applicationContext: Context,
        @IsTtpIncluded isTtpIncluded: Boolean,
        preFlightChecks: PreFlightChecks,
        @IO dispatcher: CoroutineDispatcher,
        loggerFactory: LoggerFactory
    ): DefaultTtpClient? {
        return if (isTtpIncluded) {
            // This connection manager is tagged "DefaultTtpClient" and built with isSimulated =
            // false. That separates it from the manager the simulated client creates below.
            DefaultTtpClient(
                applicationContext = applicationContext,
                preFlightChecks = preFlightChecks,
                connectionManager = TtpConnectionManager(
                    applicationContext = applicationContext,
                    dispatcher = dispatcher,
                    loggerFactory = loggerFactory,
                    tag = "DefaultTtpClient",
                    isSimulated = false
                ),
                logger = loggerFactory.create(DefaultTtpClient::class)
            )
        } else {
            null
        }
    }

    @Provides
    @Singleton
    fun provideSimulatedTtpClient(
        @ForApplication applicationContext: Context,
        @IsTtpIncluded isTtpIncluded: Boolean,
        preFlightChecks: PreFlightChecks,
        simulatorConfigurationRepository: SimulatorConfigurationRepository,
        @IO dispatcher: CoroutineDispatcher,
        loggerFactory: LoggerFactory
    ): SimulatedTtpClient? {
        // Uses the same manifest check as the real client, so when the service is missing,
        // simulation is unavailable as well.
        return if (isTtpIncluded) {
            // getSimulatedPaymentMethod is a lambda, so the simulator configuration is read each
            // time the lambda is invoked rather than once at construction. As a result, a
            // simulated card configured after startup is still picked up. Unlike DefaultTtpClient,
            // this client is given no application context or logger of its own.
            SimulatedTtpClient(
                preFlightChecks = preFlightChecks,
                getSimulatedPaymentMethod = {
                    simulatorConfigurationRepository.getSimulatorConfiguration().simulatedCard.emvBlob.blob
                },
                connectionManager = TtpConnectionManager(
                    applicationContext = applicationContext,
                    dispatcher = dispatcher,
                    loggerFactory = loggerFactory,
                    tag = "SimulatedTtpClient",
                    isSimulated = true
                )
            )
        } else {
            null
        }
    }

    /**
     * Unscoped, so each injection, including each TtpAdapter built by createTtpAdapter, receives a
     * new NfcAntennaLogger instance.
     */
    @Provides
    fun provideNfcAntennaLogger(
        @ForApplication applicationContext: Context,
        buildValues: BuildValues,
        loggerFactory: LoggerFactory
    ): NfcAntennaLogger {
        return NfcAntennaLogger(
            context = applicationContext,
            sdkInt = buildValues.sdkInt,
            logger = loggerFactory.create(NfcAntennaLogger::class)
        )
    }

    /**
     * Shared builder behind both adapter providers; the only input that differs between them is
     * ttpClient. For example, if isTtpIncluded is false, both clients are null, the let block is
     * skipped, and both providers yield null.
     */
    private fun createTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        ttpClient: TtpClient?,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository,
        loggerFactory: LoggerFactory
    ): TtpAdapter? {
        // The let block runs only for a non-null client. Inside it, ttpClient is smart-cast to
        // non-null because it is a read-only parameter, so it can be passed straight to
        // TtpAdapter.
        return ttpClient?.let {
            // ProcessLifecycleOwner.get() gives the process-wide lifecycle owner rather than one
            // tied to a single activity. The antenna logging interval is fixed here at 60 seconds,
            // and the adapter's logger is tagged with the TtpAdapter class.
            TtpAdapter(
                applicationInformationProvider = applicationInformationProvider,
                ttpClient = ttpClient,
                terminalStatusManager = terminalStatusManager,
                activeConnectionTypeProvider = activeConnectionTypeProvider,
                featureFlagsRepository = featureFlagsRepository,
                scope = appScope,
                nfcAntennaLogger = nfcAntennaLogger,
                processLifecycleOwner = ProcessLifecycleOwner.get(),
                antennaLoggingInterval = 60.toDuration(DurationUnit.SECONDS),
                settingsRepository = settingsRepository,
                transactionRepository = transactionRepository,
                expiringValueFactory = expiringValueFactory,
                sessionTokenRepository = sessionTokenRepository,
                localeConfigRepository = localeConfigRepository,
                transactionLocaleRepository = transactionLocaleRepository,
                logger = loggerFactory.create(TtpAdapter::class)
            )
        }
    }
}
