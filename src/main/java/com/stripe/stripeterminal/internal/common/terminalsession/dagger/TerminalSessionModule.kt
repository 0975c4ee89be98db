/*
 * Dagger bindings for reader activation and the session token interceptor. The resource repository
 * is wrapped in an ActivationBackend, which feeds DefaultTerminalSessionReaderActivator. The
 * background activator gets a TerminalSessionReaderActivator lazily, and SessionTokenInterceptor
 * gets a BackgroundReaderActivator. Loggers are created per class from the shared LoggerFactory.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.SessionTokenInterceptor
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultBackgroundReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Lazy
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides

@Module
internal object TerminalSessionModule {
    /**
     * The backend is built by whichever ActivationBackendFactory is bound, around the injected
     * resource repository.
     */
    @Provides
    fun provideActivationBackend(
        resourceRepository: ResourceRepository,
        adapter: Adapter,
        activationBackendFactory: ActivationBackendFactory
    ): ActivationBackend = activationBackendFactory.create(resourceRepository)

    /**
     * Arguments are positional, so they must stay in the constructor's parameter order.
     */
    @Provides
    fun provideDefaultTerminalSessionReaderActivator(
        activationBackend: ActivationBackend,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
        readerActivationListener: ReaderActivationListener,
        transactionRepository: TransactionRepository,
        offlineReaderSetup: OfflineReaderSetup,
        adapter: Adapter,
        loggerFactory: LoggerFactory
    ): DefaultTerminalSessionReaderActivator = DefaultTerminalSessionReaderActivator(
        activationBackend,
        readerDeviceInfoFactory,
        readerActivationListener,
        transactionRepository,
        offlineReaderSetup,
        adapter,
        loggerFactory
    )

    /**
     * Wraps Dagger's Lazy in a Kotlin lazy, so the activator is requested from the graph only when
     * the first activation gets past the active-reader check, and at most once per provided
     * instance.
     */
    @Provides
    fun provideDefaultBackgroundReaderActivator(
        terminalStatusManager: TerminalStatusManager,
        sessionTokenRepository: SessionTokenRepository,
        terminalSessionReaderActivator: Lazy<TerminalSessionReaderActivator>,
        loggerFactory: LoggerFactory
    ): DefaultBackgroundReaderActivator = DefaultBackgroundReaderActivator(
        terminalStatusManager,
        sessionTokenRepository,
        lazy { terminalSessionReaderActivator.get() },
        loggerFactory.create(DefaultBackgroundReaderActivator::class)
    )

    /**
     * The interceptor gets the background activator and the token repository, along with its own
     * class-tagged logger.
     */
    @Provides
    fun provideSessionTokenInterceptor(
        backgroundReaderActivator: BackgroundReaderActivator,
        sessionTokenRepository: SessionTokenRepository,
        loggerFactory: LoggerFactory
    ): SessionTokenInterceptor =
        SessionTokenInterceptor(backgroundReaderActivator, sessionTokenRepository, loggerFactory.create(SessionTokenInterceptor::class))
}
