/*
 * Wires the Terminal's running services around a TerminalStatusManager that is built from the
 * app's TerminalListener. The active connection type, the polling manager, the user agent, the
 * reader provider, device info and the error reporter tags all take that manager as input. Other
 * modules adapt data: the locale config factory becomes a repository and an Accept-Language header
 * provider, and core settings, transaction and locale types are wrapped for payment collection.
 * The simulated offline helper doubles as an OkHttp interceptor, and reader polling takes three
 * dependencies lazily so that they are built only on first use.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.barcodescanning.transform.DefaultBarcodeScannerModelTransformer
import com.stripe.cancelintent.CancelIntentManager
import com.stripe.discoverreaders.DefaultEnsureSingleDiscoverOperation
import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.localeconfig.AcceptLanguageHeaderProvider
import com.stripe.localeconfig.LocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.stripeterminal.ReaderProvider
import com.stripe.stripeterminal.SdkTerminalUserAgentProvider
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.callable.AndroidSdkProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderInfoPoller
import com.stripe.stripeterminal.internal.common.sdkmanager.BuildConfig
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.AndroidRemoteReaderControllerSelector
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderControllerSelector
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reset.DefaultResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.terminal.api.PosInfoFactory
import com.stripe.terminalsession.observability.DefaultSimulatedOfflineModeLogger
import com.stripe.terminalsession.observability.SimulatedOfflineModeLogger
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import com.stripe.uuid.UuidGenerator
import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IsDebugBuild
import com.stripe.stripeterminal.SdkErrorReporterTagsProvider
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.core.locale.LocaleManager
import com.stripe.paymentcollection.PaymentCollectionLocaleManager
import android.content.Context
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.DefaultNextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.terminalsession.observability.DefaultSdkInitializationLogger
import com.stripe.terminalsession.observability.SdkInitializationLogger
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import okio.FileSystem
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import okhttp3.Interceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
internal object AdapterModule {
    /**
     * Depends on TerminalStatusManager, so requesting this provider also requires the app's
     * TerminalListener that the status manager is built from.
     */
    @Provides
    fun provideActiveConnectionTypeProvider(
        terminalStatusManager: TerminalStatusManager,
        readerActivationInfoProvider: ReaderActivationInfoProvider
    ): ActiveConnectionTypeProvider = ActiveConnectionTypeProvider(terminalStatusManager, readerActivationInfoProvider)

    @Provides
    fun provideResetPaymentStateRepository(uuidGenerator: UuidGenerator): ResetPaymentStateRepository =
        DefaultResetPaymentStateRepository(uuidGenerator)

    /**
     * The status manager reports to the app's listener alone.
     */
    @Provides
    fun provideTerminalStatusManager(
        listener: TerminalListener,
        transactionRepository: TransactionRepository,
        scope: CoroutineScope,
        loggerFactory: LoggerFactory
    ): TerminalStatusManager = TerminalStatusManager(listener)
}

@Module
internal object ConnectionTokenModule {
    /**
     * The five arguments pass through unchanged and in the same order. The timeout arrives as an
     * unqualified Long, so any second unqualified Long binding in the graph would clash with it.
     */
    @Provides
    fun provideDefaultConnectionTokenRepository(
        tokenProvider: ConnectionTokenProvider,
        epochProvider: () -> Long,
        executor: ExecutorService,
        loggerFactory: LoggerFactory,
        connectionTokenFetchTimeoutMs: Long
    ): DefaultConnectionTokenRepository =
        DefaultConnectionTokenRepository(tokenProvider, epochProvider, executor, loggerFactory, connectionTokenFetchTimeoutMs)
}

@Module
internal object ReaderPollingModule {
    /**
     * The dispatcher and the Clock come from the graph, so the thread the poller runs on and the
     * time source it reads are set by those bindings.
     */
    @Provides
    fun provideDefaultReaderInfoPoller(
        dispatcher: CoroutineDispatcher,
        clock: Clock,
        loggerFactory: LoggerFactory
    ): DefaultReaderInfoPoller = DefaultReaderInfoPoller(dispatcher, clock, loggerFactory)

    /**
     * Each dagger.Lazy is converted into a Kotlin lazy whose initializer calls get(). As a result,
     * neither operation factory nor the operation executor is created while the polling manager is
     * built; each is created the first time the manager reads it. Both Lazy.get() and Kotlin lazy
     * cache their value, so later reads return the same instance.
     */
    @Provides
    fun provideDefaultReaderPollingManager(
        operationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
        rssiOperationFactoryLazy: Lazy<ReaderRssiInfoOperationFactory>,
        terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
        readerInfoPoller: ReaderInfoPoller,
        statusManager: TerminalStatusManager,
        scope: CoroutineScope
    ): DefaultReaderPollingManager = DefaultReaderPollingManager(
        lazy { operationFactoryLazy.get() },
        lazy { rssiOperationFactoryLazy.get() },
        lazy { terminalOperationExecutorLazy.get() },
        readerInfoPoller,
        statusManager,
        scope
    )
}

@Module
internal object LocaleConfigRepositoryModule {
    /**
     * Reads from the LocaleConfigRepository that provideLocaleConfigRepository below makes, so its
     * header follows the chain back to the transaction locale repository.
     */
    @Provides
    fun provideAcceptLanguageHeaderProvider(localeConfigRepository: LocaleConfigRepository): AcceptLanguageHeaderProvider =
        AcceptLanguageHeaderProvider(localeConfigRepository)

    @Provides
    fun provideLocaleConfigLogger(structuredEventLogger: StructuredEventLogger): LocaleConfigLogger =
        LocaleConfigLogger(structuredEventLogger)

    /**
     * The factory comes from SdkLocaleConfigModule and is built on the transaction locale
     * repository; create receives the logger built from the structured event logger above. The
     * binding has no scope annotation, so Dagger makes a new repository on every request.
     */
    @Provides
    fun provideLocaleConfigRepository(factory: LocaleConfigRepositoryFactory, logger: LocaleConfigLogger): LocaleConfigRepository =
        factory.create(logger)
}

/**
 * A class rather than an object, so its bindings run on a module instance and are not reached
 * through INSTANCE.
 */
@Module
internal class TerminalModule {
    @Provides
    fun provideEnsureSingleDiscoverOperation(): EnsureSingleDiscoverOperation = DefaultEnsureSingleDiscoverOperation()

    @Provides
    fun provideProxyListenerFactory(loggerFactory: LoggerFactory): ProxyReaderListenerFactory =
        AndroidSdkProxyReaderListenerFactory(loggerFactory)

    /**
     * The handoff controller is nullable, so the selector can be built when the graph holds no
     * handoff controller; the IP controller is always required.
     */
    @Provides
    fun provideRemoteReaderControllerSelector(
        ipReaderController: IpReaderController,
        handoffReaderController: RemoteReaderController?
    ): RemoteReaderControllerSelector = AndroidRemoteReaderControllerSelector(ipReaderController, handoffReaderController)

    /**
     * Takes the same status manager and device info factory pair that provideDeviceInfoProvider
     * uses, plus the POS info factory.
     */
    @Provides
    fun provideTerminalUserAgentProvider(
        posInfoFactory: PosInfoFactory,
        terminalStatusManager: TerminalStatusManager,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory
    ): TerminalUserAgentProvider = SdkTerminalUserAgentProvider(posInfoFactory, terminalStatusManager, readerDeviceInfoFactory)

    @Provides
    fun provideSimulatedOfflineModeLogger(structuredEventLogger: StructuredEventLogger, clock: Clock): SimulatedOfflineModeLogger =
        DefaultSimulatedOfflineModeLogger(structuredEventLogger, clock)

    /**
     * There is no scope annotation, so Dagger builds a new repository on every request; only
     * consumers handed the same instance share its state.
     */
    @Provides
    fun provideSimulatedOfflineModeRepository(): SimulatedOfflineModeRepository = SimulatedOfflineModeRepository()

    /**
     * The helper holds the repository it is given, and the binding below hands back this same
     * helper as the OkHttp Interceptor.
     */
    @Provides
    fun provideSimulatedOfflineModeHelper(repository: SimulatedOfflineModeRepository): SimulatedOfflineModeHelper =
        SimulatedOfflineModeHelper(repository)

    /**
     * The helper itself decides, request by request, whether the network seems down.
     */
    @Provides
    fun provideSimulatedOfflineInterceptor(helper: SimulatedOfflineModeHelper): Interceptor = helper

    @Provides
    fun provideBarcodeScannerModelTransformer(): BarcodeScannerModelTransformer = DefaultBarcodeScannerModelTransformer()

    @Provides
    fun provideCancelIntentManager(): CancelIntentManager = CancelIntentManager()

    /**
     * The comparison is exact and case-sensitive: a build type of "debug" gives true, while
     * "release" or "Debug" gives false.
     */
    @Provides
    @IsDebugBuild
    fun provideIsDebugBuild(): Boolean = BuildConfig.BUILD_TYPE == "debug"

    @Provides
    @JvmName("provideReaderProvider\$terminalsdk_internal_common_modules_sdkmanager")
    internal fun provideReaderProvider(statusManager: TerminalStatusManager): ReaderProvider =
        ReaderProvider { statusManager.activeReader }

    @Provides
    fun provideNextActionsImageProvider(
        settingsRepository: SettingsRepository,
        paymentMethodSpecsRepository: PaymentMethodSpecsRepository
    ): NextActionsImageProvider = DefaultNextActionsImageProvider(settingsRepository, paymentMethodSpecsRepository)

    /**
     * Looks up the active reader on each call. With no active reader the provider returns null;
     * otherwise the reader is passed to readerDeviceInfoFactory.create and its result is returned.
     */
    @Provides
    fun provideDeviceInfoProvider(
        terminalStatusManager: TerminalStatusManager,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory
    ): DeviceInfoProvider = DeviceInfoProvider { terminalStatusManager.activeReader?.let(readerDeviceInfoFactory::create) }

    @Provides
    fun provideKmpTerminalExceptionTransformer(): TerminalKmpExceptionTransformer = TerminalKmpExceptionTransformer()

    /**
     * The logger factory itself is not passed on: a logger tagged with the
     * DefaultSdkInitializationLogger class is created here. The path arrives as an unqualified
     * String, so the graph can hold only one unqualified String binding.
     */
    @Provides
    fun provideSdkInitializationLogger(
        appDataAbsolutePath: String,
        fileSystem: FileSystem,
        loggerFactory: LoggerFactory,
        structuredEventLogger: StructuredEventLogger
    ): SdkInitializationLogger = DefaultSdkInitializationLogger(
        appDataAbsolutePath,
        fileSystem,
        loggerFactory.create(DefaultSdkInitializationLogger::class),
        structuredEventLogger
    )
}

@Module
internal class ErrorReporterModule {
    @Provides
    fun provideErrorReporterTagsProvider(
        @AppScope appScope: CoroutineScope,
        terminalStatusManager: TerminalStatusManager
    ): ErrorReporterTagsProvider = SdkErrorReporterTagsProvider(appScope, terminalStatusManager)

    /**
     * Receives the tags provider bound just above, so building the reporter also builds that
     * provider, its app scope and the status manager.
     */
    @Provides
    fun provideErrorReporter(context: Context, errorReporterTagsProvider: ErrorReporterTagsProvider): ErrorReporter =
        ErrorReporter(context, errorReporterTagsProvider)
}

/**
 * Adapts core types to payment collection types that share their simple names. The fully qualified
 * names keep them apart from the imported com.stripe.transaction types.
 */
@Module
internal class PaymentCollectionExternalModule {
    @Provides
    fun providesPaymentCollectionSettingsRepository(
        coreSettingsRepository: SettingsRepository
    ): com.stripe.paymentcollection.SettingsRepository = com.stripe.paymentcollection.SettingsRepository(coreSettingsRepository)

    @Provides
    fun providesPaymentCollectionTransactionRepository(
        coreTransactionRepository: TransactionRepository
    ): com.stripe.paymentcollection.TransactionRepository =
        com.stripe.paymentcollection.TransactionRepository(coreTransactionRepository)

    /**
     * The core LocaleManager is wrapped, not replaced, in a new PaymentCollectionLocaleManager on
     * each request.
     */
    @Provides
    fun providesPaymentCollectionLocaleManager(localeManager: LocaleManager): PaymentCollectionLocaleManager =
        PaymentCollectionLocaleManager(localeManager)
}
