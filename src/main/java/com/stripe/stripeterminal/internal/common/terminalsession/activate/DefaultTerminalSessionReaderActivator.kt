/*
 * Activates a reader through the backend and applies the response to local state. The combined
 * entry point builds the device info once and passes it both to the backend request and to
 * response processing, so offline setup sees the same device info that was sent. Processing runs
 * in a fixed order: notify the activation listener, store the account id, mark the reader
 * activated, set up offline mode when allowed, inform the adapter, then log. The backend response
 * is returned unchanged, so callers get the server's data as sent.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.TransactionRepository

internal class DefaultTerminalSessionReaderActivator(
    private val activationBackend: ActivationBackend,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    private val readerActivationListener: ReaderActivationListener,
    private val transactionRepository: TransactionRepository,
    private val offlineReaderSetup: OfflineReaderSetup,
    private val adapter: Adapter,
    loggerFactory: LoggerFactory
) : TerminalSessionReaderActivator {

    /**
     * The logger is tagged with the interface class, not this implementation.
     */
    private val logger = loggerFactory.create(TerminalSessionReaderActivator::class)

    override fun activateReaderAndProcessActivation(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // Built once here and reused by both steps below.
        val readerDeviceInfo = readerDeviceInfoFactory.create(reader)
        val response = activateReader(
            activationAuthType = activationAuthType,
            reader = reader,
            readerDeviceInfo = readerDeviceInfo,
            connectionConfiguration = connectionConfiguration
        )
        return processActivateReaderResponse(
            reader = reader,
            readerDeviceInfo = readerDeviceInfo,
            connectionConfiguration = connectionConfiguration,
            response = response
        )
    }

    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // A thin delegate; anything the backend throws reaches the caller, and no processing runs.
        return activationBackend.activateReader(
            activationAuthType = activationAuthType,
            reader = reader,
            readerDeviceInfo = readerDeviceInfo,
            connectionConfiguration = connectionConfiguration
        )
    }

    override fun processActivateReaderResponse(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        response: ActivateReaderResponse
    ): ActivateReaderResponse {
        readerActivationListener.onReaderActivated(
            configuration = connectionConfiguration,
            reader = reader,
            activateReaderResult = response
        )
        // The account id is assigned as received, so a response without one replaces any earlier
        // id.
        transactionRepository.accountId = response.accountId

        // The location is converted only when the response has one; otherwise the reader gets
        // null.
        reader.activate(
            registeredId = response.readerId,
            location = response.location?.let { ProtoConverter.toSdkLocation(it) },
            swVersion = response.canonicalReaderVersion
        )
        // Offline setup needs both a non-blank session token and an account id; if either is
        // missing, this step is skipped and the rest of processing still runs.
        if (!response.sdkRpcSessionToken.isNullOrBlank()) {
            response.accountId?.let { accountId ->
                offlineReaderSetup.onReaderActivated(
                    accountId = accountId,
                    reader = reader,
                    readerDeviceInfo = readerDeviceInfo,
                    connectionConfiguration = connectionConfiguration
                )
            }
        }
        // The adapter is told only after the reader holds its registered id, location and software
        // version.
        adapter.onReaderActivated(reader, response)

        // The log message is empty; the reader and account ids go in as structured fields.
        logger.i(
            "",
            "reader_id" to reader.id,
            "account_id" to response.accountId
        )
        return response
    }
}
