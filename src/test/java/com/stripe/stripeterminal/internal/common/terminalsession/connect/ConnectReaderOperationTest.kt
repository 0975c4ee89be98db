/*
 * Tests the reader-connect operation by building it from a real status manager, session repository
 * and executor, with reflective stubs for the adapter and the reader activator. Both stubs append
 * each method name they receive to the shared `calls` list. Each test runs one operation and then
 * checks three things: what reached the ReaderCallback, which calls were recorded, and the
 * connection and payment status the status manager now holds. The adapter either hands back a
 * fixed reader or throws, depending on `connectFails`, which a test must set before calling run().
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.AndroidSdkProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.stub
import com.stripe.terminal.tokenrepositories.DefaultSessionTokenRepository
import com.stripe.transaction.DefaultChargeAttemptManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConnectReaderOperationTest {
    /**
     * Filled in call order by both the adapter stub and the activator stub, so membership checks
     * cover either collaborator.
     */
    private val calls = mutableListOf<String>()
    /**
     * The adapter returns this instance from connectReader. It is a different object from the one
     * passed as readerLazy, which lets assertSame tell the adapter's reader apart from the
     * requested one.
     */
    private val connected = Reader(serialNumber = "STRM26")
    /**
     * The adapter reads this flag at the moment connectReader is called, not when the stub is
     * built.
     */
    private var connectFails = false
    /**
     * Real status manager with a listener that ignores every change; the tests read its connection
     * status, payment status and active reader directly.
     */
    private val statusManager = TerminalStatusManager(object : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
        override fun onPaymentStatusChange(status: PaymentStatus) = Unit
    })
    /**
     * Every other adapter method returns null, which the stub turns into false or 0 for primitive
     * return types.
     */
    private val adapter = stub<Adapter> { name, _ ->
        calls += name
        // The adapter type is answered with TTP, matching the Tap to Pay connection configuration
        // below.
        when (name) {
            "adapterType" -> AdapterType.TTP
            "connectReader" -> if (connectFails) throw TerminalException(TerminalErrorCode.DECLINED_BY_READER, "no") else connected
            else -> null
        }
    }
    private val loggerFactory = LoggerFactory()
    /**
     * One repository instance is given both to the operation and to its executor, and it persists
     * across every operation a test builds.
     */
    private val repository = TerminalSessionRepository()
    /**
     * Tap to Pay configuration for a payment use case under location "tml_1". The same value is
     * reused for every connect.
     */
    private val config = ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_1"), false, null)

    /**
     * Holds whichever callback arrives; the field that stays null shows the path that was not
     * taken.
     */
    private class Outcome : ReaderCallback {
        var reader: Reader? = null
        var error: TerminalException? = null
        override fun onSuccess(reader: Reader) { this.reader = reader }
        override fun onFailure(e: TerminalException) { error = e }
    }

    /**
     * Each call builds a new operation, but all of them share this test's adapter, repository and
     * status manager. That sharing is what lets a second connect see the first one's result.
     * Collaborators made with a bare stub() answer every call with null, false or 0.
     */
    private fun connect(callback: ReaderCallback) = ConnectReaderOperation(
        readerLazy = lazyOf(Reader(serialNumber = "STRM26")),
        config = config,
        exceptionHandler = TerminalOperationExceptionHandler(),
        logger = loggerFactory.create(ConnectReaderOperationTest::class),
        repository = repository,
        statusManager = statusManager,
        terminalSessionReaderActivator = stub { name, _ -> calls += name; null },
        offlineSessionManager = stub(),
        sessionTokenRepository = DefaultSessionTokenRepository(),
        adapter = adapter,
        traceManager = TraceManager(),
        readerSession = ReaderSession(statusManager, adapter, loggerFactory.create(ReaderSession::class)),
        terminalOperationExecutor = TerminalOperationExecutor(repository),
        proxyReaderListenerFactory = AndroidSdkProxyReaderListenerFactory(loggerFactory),
        connectReaderOperationFactory = stub(),
        activateReaderOperationFactory = stub(),
        disconnectReasonRepository = stub { _, _ -> DisconnectReason.UNKNOWN },
        readerActivationListener = stub(),
        backgroundScope = CoroutineScope(Dispatchers.Unconfined),
        proxyResourceRepository = ProxyResourceRepository(stub(), stub()),
        chargeAttemptManager = DefaultChargeAttemptManager(),
        locationValidator = stub(),
        locationUpdateListener = object : GeolocationUpdateListener { override fun startListening() = Unit },
        callback = callback,
    )

    /**
     * The happy path: the adapter's reader reaches the callback, activation is invoked, and both
     * statuses end ready for payments.
     */
    @Test
    fun connectActivatesTheReaderAndReportsItConnected() {
        val outcome = Outcome()
        // The assertions follow run() immediately, and the background scope uses
        // Dispatchers.Unconfined, which starts coroutines on the calling thread.
        connect(outcome).run()
        assertSame(connected, outcome.reader)
        // Activation is observed only through the activator stub recording its method name.
        assertTrue("activateReaderAndProcessActivation" in calls)
        assertEquals(ConnectionStatus.CONNECTED, statusManager.connectionStatus)
        assertEquals(PaymentStatus.READY, statusManager.paymentStatus)
    }

    /**
     * The first connect leaves the shared status manager CONNECTED, so the second operation starts
     * against a reader that is already connected.
     */
    @Test
    fun aSecondConnectIsRefusedAndKeepsTheFirst() {
        connect(Outcome()).run()
        val outcome = Outcome()
        connect(outcome).run()
        assertEquals(TerminalErrorCode.ALREADY_CONNECTED_TO_READER, outcome.error?.errorCode)
        // The refusal must not disturb the first connection's status.
        assertEquals(ConnectionStatus.CONNECTED, statusManager.connectionStatus)
    }

    /**
     * When connectReader throws, the reader's error code reaches the caller unchanged and the
     * adapter is asked to disconnect.
     */
    @Test
    fun aFailedConnectDisconnectsAndLeavesNoReader() {
        connectFails = true
        val outcome = Outcome()
        connect(outcome).run()
        assertEquals(TerminalErrorCode.DECLINED_BY_READER, outcome.error?.errorCode)
        assertTrue("disconnectReader" in calls)
        assertEquals(ConnectionStatus.NOT_CONNECTED, statusManager.connectionStatus)
        // No active reader remains, so a later connect would start from a clean state.
        assertNull(statusManager.activeReader)
    }
}
