/*
 * Tests the reader-discovery operation against a real status manager and a real single-discovery
 * guard, with a recording adapter stub. Each test builds the operation through `discovery` and
 * then runs it, cancels it, or both. It then checks the Callback outcome and the adapter calls
 * recorded in `calls`. The file also defines `stub`, a java.lang.reflect.Proxy factory that the
 * other tests in this package tree import. That factory sends every interface call to a lambda
 * given the method name and its arguments.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.discovery

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.discoverreaders.DefaultEnsureSingleDiscoverOperation
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.validators.NoOpPermissionsValidator
import com.stripe.transaction.DefaultChargeAttemptManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DiscoverReadersOperationTest {
    /**
     * Records adapter method names in call order. Cancel calls also carry their reason, so a test
     * can compare the exact list.
     */
    private val calls = mutableListOf<String>()
    private val statusManager = TerminalStatusManager(object : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
        override fun onPaymentStatusChange(status: PaymentStatus) = Unit
    })
    /**
     * One guard is shared by every operation a test builds, which lets a second construction see
     * the first.
     */
    private val ensureSingle = DefaultEnsureSingleDiscoverOperation()
    /**
     * For cancelDiscoverReaders the first argument, the cancel reason, is appended as in
     * "cancelDiscoverReaders:<reason>"; any other method is recorded by name alone.
     */
    private val adapter = stub<Adapter> { name, args ->
        calls += if (name == "cancelDiscoverReaders") "$name:${args!![0]}" else name
        // Only the adapter type is answered; every other call returns null or a primitive zero.
        if (name == "adapterType") AdapterType.TTP else null
    }

    /**
     * Records success or the error from a discovery, or from a cancel request when passed to
     * startCancel.
     */
    private class Outcome : Callback {
        var success = false
        var error: TerminalException? = null
        override fun onSuccess() { success = true }
        override fun onFailure(e: TerminalException) { error = e }
    }

    /**
     * Simulated Tap to Pay discovery with a listener that ignores found readers. The test at the
     * end shows that building the operation alone, without run(), already interacts with the
     * shared guard.
     */
    private fun discovery(callback: Callback) = DiscoverReadersOperation(
        config = DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = true),
        listener = object : DiscoveryListener { override fun onUpdateDiscoveredReaders(readers: List<Reader>) = Unit },
        ensureSingleDiscoverOperation = ensureSingle,
        backgroundScope = CoroutineScope(Dispatchers.Unconfined),
        statusManager = statusManager,
        adapter = adapter,
        proxyResourceRepository = ProxyResourceRepository(stub(), stub()),
        chargeAttemptManager = DefaultChargeAttemptManager(),
        transactionRepository = stub(),
        exceptionHandler = TerminalOperationExceptionHandler(),
        logger = LoggerFactory().create(DiscoverReadersOperationTest::class),
        repository = TerminalSessionRepository(),
        locationValidator = stub<LocationServicesValidator>(),
        permissionsValidator = NoOpPermissionsValidator,
        locationUpdateListener = object : GeolocationUpdateListener { override fun startListening() = Unit },
        callback = callback,
    )

    /**
     * A plain run succeeds, goes through the adapter's discoverReaders, and leaves the status
     * NOT_CONNECTED.
     */
    @Test
    fun discoveryRunsThroughTheAdapterAndEndsDiscovering() {
        val outcome = Outcome()
        discovery(outcome).run()
        assertTrue(outcome.success)
        assertTrue("discoverReaders" in calls)
        assertEquals(ConnectionStatus.NOT_CONNECTED, statusManager.connectionStatus)
        // Comparing against a newly made guard checks that this guard's state, after the run,
        // equals that of a guard no discovery has touched.
        assertEquals(DefaultEnsureSingleDiscoverOperation().state, ensureSingle.state)
    }

    /**
     * Reporting connecting and then connected puts the status manager in CONNECTED, and discovery
     * must then fail without touching the adapter.
     */
    @Test
    fun discoveryIsRefusedWhileConnected() {
        statusManager.reportReaderConnecting(Reader(), ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_1"), false, null))
        statusManager.reportReaderConnected()
        val outcome = Outcome()
        discovery(outcome).run()
        assertEquals(TerminalErrorCode.ALREADY_CONNECTED_TO_READER, outcome.error?.errorCode)
        assertTrue("discoverReaders" !in calls)
        assertEquals(ConnectionStatus.CONNECTED, statusManager.connectionStatus)
    }

    /**
     * A cancel requested before run() succeeds, and the later run fails the discovery with
     * CANCELED without ever calling discoverReaders.
     */
    @Test
    fun cancelBeforeStartFailsTheCallerAndNeverReachesTheAdapter() {
        val outcome = Outcome()
        val cancel = Outcome()
        val operation = discovery(outcome)
        operation.startCancel(cancel)
        operation.run()
        assertEquals(TerminalErrorCode.CANCELED, outcome.error?.errorCode)
        assertTrue(cancel.success)
        assertTrue("discoverReaders" !in calls)
    }

    /**
     * Once run() has finished, there is nothing left to cancel, so the cancel callback gets
     * CANCEL_FAILED.
     */
    @Test
    fun cancelAfterCompletionIsRefused() {
        val operation = discovery(Outcome())
        operation.run()
        val cancel = Outcome()
        operation.startCancel(cancel)
        assertEquals(TerminalErrorCode.CANCEL_FAILED, cancel.error?.errorCode)
    }

    /**
     * Neither operation is run. Building the second one queues a cancel of the first with reason
     * NewDiscoverReadersQueued, and exact list equality shows that no other adapter call happened.
     */
    @Test
    fun aNewDiscoveryCancelsTheOneInFlight() {
        discovery(Outcome())
        discovery(Outcome())
        assertEquals(listOf("cancelDiscoverReaders:${CancelDiscoverReadersReason.NewDiscoverReadersQueued}"), calls)
    }
}

/** An interface whose calls go to [handler]; unanswered primitive results get their zero value. */
internal inline fun <reified T> stub(noinline handler: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        handler(method.name, args) ?: when (method.returnType) {
            // A proxy handler that returns null for a primitive return type makes the proxied call
            // throw NullPointerException, so a null from the handler becomes the zero of that
            // type. A non-null handler result is returned as is.
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as T
