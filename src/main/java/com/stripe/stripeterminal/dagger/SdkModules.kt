/*
 * Binds the phone-side choices for the SDK's common services, mostly by constructing a fixed
 * implementation that takes no inputs. A few bindings draw on the graph. The Context feeds the
 * content resolver, the LocationManager and the transaction locale repository, and that repository
 * in turn feeds the locale config repository factory. Java callers reach the object modules
 * through INSTANCE, while the two class modules must be instantiated and handed to their
 * factories.
 */
package com.stripe.stripeterminal.dagger

import android.content.ContentResolver
import android.content.Context
import android.location.LocationManager
import com.stripe.core.bbpos.hardware.emv.BbposMaskedPanExtractor
import com.stripe.core.device.BuildValues
import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.SdkLocationServicesValidator
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.SdkReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultActivationBackendFactory
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.transaction.AndroidTransactionLocaleRepository
import com.stripe.transaction.TransactionLocaleRepository
import dagger.Module
import dagger.Provides

@Module
internal object SdkContextModule {
    @Provides
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver
}

/**
 * Loggers that print to the console.
 */
@Module
internal object StubLoggerFactoryModule {
    @Provides
    fun provideLoggerFactory(): LoggerFactory = LoggerFactory()
}

/**
 * A class rather than an object, so its factories hold a module instance. The validator below
 * takes the LocationManager that this module provides.
 */
@Module
internal class SdkLocationServicesValidatorModule {
    /**
     * getSystemService returns null when the service is unavailable, which is why the return type
     * is nullable.
     */
    @Provides
    fun provideLocationManager(context: Context): LocationManager? = context.getSystemService(LocationManager::class.java)

    @Provides
    fun provideTerminalLocationServicesValidator(
        locationManager: LocationManager?,
        buildValues: BuildValues
    ): LocationServicesValidator = SdkLocationServicesValidator(locationManager, buildValues)
}

/**
 * This build runs on phones, not on a reader: there is no embedded reader to drive.
 */
@Module
internal object NoEmbeddedAdapterModule {
    /**
     * NoEmbeddedAdapter is used as a value, not constructed, so every call returns the same single
     * object.
     */
    @Provides
    fun provideNoEmbeddedAdapter(): Adapter = com.stripe.stripeterminal.internal.common.adapter.NoEmbeddedAdapter
}

@Module
internal object LoggingCrpcRequestContextProviderFactoryModule {
    @Provides
    fun provideLoggingCrpcRequestContextProviderFactory(): LoggingCrpcRequestContextProviderFactory =
        LoggingCrpcRequestContextProviderFactory()
}

@Module
internal object DefaultActivationBackendFactoryModule {
    @Provides
    fun provideActivationBackendFactory(): ActivationBackendFactory = DefaultActivationBackendFactory()
}

@Module
internal class SdkReaderDeviceInfoFactoryModule {
    @Provides
    fun provideReaderDeviceInfoFactory(): ReaderDeviceInfoFactory = SdkReaderDeviceInfoFactory()
}

@Module
internal object DefaultLoggingModule {
    /**
     * Wraps whatever LogLevel the graph supplies; no default level is chosen here.
     */
    @Provides
    fun provideLogLevelProvider(logLevel: LogLevel): LogLevelProvider = LogLevelProvider(logLevel)

    /**
     * Builds its own LoggerFactory instead of taking the bound one, so each call creates a
     * separate factory.
     */
    @Provides
    fun providesTerminalSdkLoggerFactoryProvider(): SdkLoggerFactoryProvider = SdkLoggerFactoryProvider(LoggerFactory())
}

/**
 * The one masked PAN reader the SDK has.
 */
@Module
internal object DefaultMaskedPanExtractorModule {
    /**
     * BbposMaskedPanExtractor is used as a value, so every caller shares that one object.
     */
    @Provides
    fun provideDefaultMaskedPanExtractor(): MaskedPanExtractor = BbposMaskedPanExtractor
}

@Module
internal object SdkTransactionLocaleRepositoryModule {
    @Provides
    fun provideTransactionLocaleRepository(context: Context): TransactionLocaleRepository =
        AndroidTransactionLocaleRepository(context)
}

@Module
internal object SdkLocaleConfigModule {
    /**
     * This factory feeds LocaleConfigRepositoryModule in the session bindings, where
     * factory.create(logger) turns it into the LocaleConfigRepository.
     */
    @Provides
    fun provideLocaleConfigRepositoryFactory(
        transactionLocaleRepository: TransactionLocaleRepository
    ): LocaleConfigRepositoryFactory = TransactionLocaleConfigRepositoryFactory(transactionLocaleRepository)
}
