/*
 * Wires the resource repository stack into Dagger, so every request for ResourceRepository
 * resolves to one ProxyResourceRepository built over the direct-repository router and a
 * remote-reader repository. The remote-reader side depends on an activation auth repository, which
 * in turn takes connection tokens, a locally stored session token repository and a reader of the
 * simulated-offline mode. The local session token repository is assembled from the offline
 * database's DAO, a cipher paired with an AES key, and an offline key-value store. Each provider
 * is singleton-scoped, so all consumers in a component share the same instances.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.offlinemode.storage.OfflineDatabase
import com.stripe.offlinemode.storage.OfflineDatabaseProvider
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.AndroidLocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DefaultActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [ResourceRepositoryModule.Bindings::class])
internal object ResourceRepositoryModule {

  /**
   * Because Bindings maps ResourceRepository to this type, this one scoped instance answers
   * requests for both ProxyResourceRepository and ResourceRepository.
   */
  @Provides
  @Singleton
  fun provideProxyResourceRepository(
    remoteReaderResourceRepository: RemoteReaderResourceRepository,
    directResourceRepository: DirectResourceRepositoryRouter,
  ): ProxyResourceRepository {
    // Arguments are positional here: the direct router comes first, then the remote-reader
    // repository.
    return ProxyResourceRepository(directResourceRepository, remoteReaderResourceRepository)
  }

  /**
   * Dagger resolves ActivationAuthRepository before calling this, so the whole auth and
   * session-token chain below is built before the remote-reader repository exists.
   */
  @Provides
  @Singleton
  fun provideRemoteReaderResourceRepository(
    proxyRemoteReaderController: ProxyRemoteReaderController,
    activationAuthRepository: ActivationAuthRepository,
    loggerFactory: LoggerFactory,
  ): RemoteReaderResourceRepository {
    return RemoteReaderResourceRepository(
      remoteReaderController = proxyRemoteReaderController,
      activationAuthRepository = activationAuthRepository,
      loggerFactory = loggerFactory,
    )
  }

  @Provides
  @Singleton
  fun provideOnlineDirectResourceRepository(
    apiClient: ApiClient,
    chargeAttemptManager: ChargeAttemptManager,
    statusManager: TerminalStatusManager,
    transactionRepository: TransactionRepository,
    connectionTokenRepository: ConnectionTokenRepository,
    apiRequestFactory: ApiRequestFactory,
    offlineConfigHelper: OfflineConfigHelper,
    offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    logWriter: LogWriter,
    @IO dispatcher: CoroutineDispatcher,
    readerActivationInfoProvider: ReaderActivationInfoProvider,
    activeConnectionTypeProvider: ActiveConnectionTypeProvider,
    loggerFactory: LoggerFactory,
  ): OnlineDirectResourceRepository {
    // All thirteen dependencies are passed by name, so reordering the constructor's parameters
    // cannot silently mis-wire them; the dispatcher fits the coroutineContext parameter because a
    // CoroutineDispatcher is itself a CoroutineContext element.
    return OnlineDirectResourceRepository(
      apiClient = apiClient,
      chargeAttemptManager = chargeAttemptManager,
      statusManager = statusManager,
      transactionRepository = transactionRepository,
      connectionTokenRepository = connectionTokenRepository,
      apiRequestFactory = apiRequestFactory,
      offlineConfigHelper = offlineConfigHelper,
      offlineDiscreteLogger = offlineDiscreteLogger,
      logWriter = logWriter,
      coroutineContext = dispatcher,
      readerActivationInfoProvider = readerActivationInfoProvider,
      activeConnectionTypeProvider = activeConnectionTypeProvider,
      loggerFactory = loggerFactory,
    )
  }

  /**
   * With singleton scope this runs once per component, so the cipher and key fetched below stay
   * held by the returned repository for the component's lifetime.
   */
  @Provides
  @Singleton
  fun provideLocalSessionTokenRepository(
    offlineDatabaseProvider: OfflineDatabaseProvider,
    cipherProvider: OfflineCipherProvider,
    keyProvider: OfflineAesKeyProvider,
    offlineKeyValueStore: OfflineKeyValueStore,
    loggerFactory: LoggerFactory,
  ): LocalSessionTokenRepository {
    // Local property delegation: reading offlineDatabase calls the provider's getValue, so the
    // database is obtained where localSessionTokenDao() is called below.
    val offlineDatabase: OfflineDatabase by offlineDatabaseProvider
    val cipher = cipherProvider.get()
    val key = keyProvider.get()

    // Built from the DAO, a LocalSessionTokenCipher pairing the cipher with the key, the key-value
    // store, and a logger tagged with the Android implementation class.
    return AndroidLocalSessionTokenRepository(
      offlineDatabase.localSessionTokenDao(),
      LocalSessionTokenCipher(cipher, key),
      offlineKeyValueStore,
      loggerFactory.create(AndroidLocalSessionTokenRepository::class)
    )
  }

  /**
   * The same instance is injected into RemoteReaderResourceRepository above; it receives both
   * token repositories along with the offline mode reader.
   */
  @Provides
  @Singleton
  fun provideActivationAuthRepository(
    connectionTokenRepository: ConnectionTokenRepository,
    localSessionTokenRepository: LocalSessionTokenRepository,
    simulatedOfflineModeRepository: SimulatedOfflineModeRepository,
    loggerFactory: LoggerFactory,
  ): ActivationAuthRepository {
    // The mode is passed as a lambda so it is re-read on every call. A value captured at
    // construction would miss later toggles of simulated offline mode.
    return DefaultActivationAuthRepository(
      connectionTokenRepository = connectionTokenRepository,
      localSessionTokenRepository = localSessionTokenRepository,
      sdkOfflineModeProvider = { simulatedOfflineModeRepository.sdkOfflineMode },
      loggerFactory = loggerFactory
    )
  }

  @Module
  interface Bindings {
    /**
     * Adds no wrapper or extra instance: injecting ResourceRepository yields the scoped
     * ProxyResourceRepository itself.
     */
    @Binds
    fun bindResourceRepository(proxyResourceRepository: ProxyResourceRepository): ResourceRepository
  }
}
