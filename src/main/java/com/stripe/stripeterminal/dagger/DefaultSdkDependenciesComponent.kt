/*
 * Declares the dependency graph that gathers serial, logging, locale, activation, feature-flag and
 * payment-method services from the listed modules and exposes each as a read-only property. It is
 * built through its Factory from an Android Context and a LogLevel, which become bindings
 * available to any module provider that asks for them, such as the content resolver provider that
 * reads the Context. Because the component is @Singleton, scoped bindings are created once per
 * component instance and then shared across every property read.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.activate.dagger.NotEmbeddedActivationInfoProviderModule
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.core.device.SerialSupplier
import com.stripe.core.device.dagger.BuildValuesModule
import com.stripe.core.device.dagger.DefaultSerialSupplierModule
import com.stripe.core.device.dagger.SdkIntModule
import com.stripe.core.lpmuiplatform.dagger.SdkPaymentMethodSpecsModule
import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.uuid.dagger.UuidModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * The parts of the SDK that depend only on the device and the app: what every session is built
 * on.
 */
@Singleton
@Component(
    modules = [
        BuildValuesModule::class,
        SdkIntModule::class,
        DefaultSerialSupplierModule::class,
        JvmSchedulersModule::class,
        SdkContextModule::class,
        StubLoggerFactoryModule::class,
        SdkPaymentMethodSpecsModule::class,
        DefaultMaskedPanExtractorModule::class,
        DefaultLoggingModule::class,
        SdkLocationServicesValidatorModule::class,
        NotEmbeddedActivationInfoProviderModule::class,
        UuidModule::class,
        RemotePosInfoFactoryModule::class,
        SdkReaderDeviceInfoFactoryModule::class,
        SdkTransactionLocaleRepositoryModule::class,
        SdkLocaleConfigModule::class,
        NoEmbeddedAdapterModule::class,
        LoggingCrpcRequestContextProviderFactoryModule::class,
        SqliteFeatureFlagRepositoryModule.Default::class,
        MonitorLogSystemModule.Default::class,
        DefaultActivationBackendFactoryModule::class,
    ]
)
internal interface DefaultSdkDependenciesComponent {
    /**
     * Dagger implements each property as an accessor backed by the modules above, and reading one
     * builds whatever that binding depends on.
     */
    val serialSupplier: SerialSupplier
    val embeddedAdapter: Adapter
    val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
    val maskedPanExtractor: MaskedPanExtractor
    val loggingCrpcRequestContextProviderFactory: LoggingCrpcRequestContextProviderFactory
    val logLevelProvider: LogLevelProvider
    val loggerFactoryProvider: SdkLoggerFactoryProvider
    val locationServicesValidator: LocationServicesValidator
    val sqliteFeatureFlagRepositoryFactory: SqliteFeatureFlagRepositoryFactory
    val monitorLogSystemFactory: MonitorLogSystemFactory
    /**
     * Comes from DefaultActivationBackendFactoryModule, whose provider factory takes no inputs and
     * rejects a null result.
     */
    val activationBackendFactory: ActivationBackendFactory
    val readerActivationInfoProvider: ReaderActivationInfoProvider
    /**
     * Its provider needs a LoggerFactory and a UuidGenerator, so both must be resolvable in this
     * graph or the component fails to compile.
     */
    val remotePosInfoFactory: RemotePosInfoFactory
    val readerDeviceInfoFactoryFactory: ReaderDeviceInfoFactory
    val transactionLocaleRepository: TransactionLocaleRepository
    val localeConfigRepositoryFactory: LocaleConfigRepositoryFactory

    /**
     * Each create() call builds a new graph, so a second component does not share its singletons
     * with the first.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance androidContext: Context,
            @BindsInstance logLevel: LogLevel
        ): DefaultSdkDependenciesComponent
    }
}
