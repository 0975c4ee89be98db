/*
 * Merges the individual operation factories into one interface and adds an easy-connect flow that
 * chains discovery and connection into one cancelable composite. The discovery listener stores the
 * single discovered reader in a local lazy holder. The connect operation is handed that holder
 * instead of a reader, so the reader is read only after discovery has filled it in.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.collectdata.CollectDataOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.ReaderDiscoveryOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.display.DisplayOperationsFactory
import com.stripe.stripeterminal.internal.common.terminalsession.eventrecord.ReadEventRecordOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.payment.PaymentIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.printer.PrinterOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reboot.RebootReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.refund.RefundOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.settings.ReaderSettingsOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.setup.SetupIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.update.UpdatesOperationFactory

/**
 * A factory which creates all the terminal operations by combining the individual operation factories.
 */
internal interface TerminalOperationFactory :
    ActivateReaderOperationFactory,
    CollectDataOperationFactory,
    ConnectReaderOperationFactory,
    DisplayOperationsFactory,
    PaymentIntentOperationFactory,
    PrinterOperationFactory,
    ReadEventRecordOperationFactory,
    ReaderBatteryInfoOperationFactory,
    ReaderRssiInfoOperationFactory,
    ReaderDiscoveryOperationFactory,
    ReaderSettingsOperationFactory,
    RebootReaderOperationFactory,
    RefundOperationFactory,
    ResetPaymentStateOperationFactory,
    SetupIntentOperationFactory,
    UpdatesOperationFactory {
    /**
     * Composite easy connect operation helper.
     */
    fun easyConnectOperation(
        easyConnectConfiguration: EasyConnectConfiguration,
        readerCallback: ReaderCallback
    ): CompositeOperation.Cancelable {
        // local variable to hold the result of the discovery
        val reader = object : Lazy<Reader> {
            // Stays null until discovery reports exactly one reader, and nothing resets it, so
            // each holder serves only the composite built in the same call.
            private var discoveredReader: Reader? = null

            // Reading before discovery has set a reader throws IllegalStateException from
            // checkNotNull, so the connect operation must read this only after discovery has run.
            override val value: Reader
                get() = checkNotNull(discoveredReader)

            // Lets a consumer check whether a reader has been found without triggering the
            // checkNotNull exception.
            override fun isInitialized(): Boolean = discoveredReader != null

            // Extra member of the anonymous object; the listener below can call it because a local
            // val keeps the anonymous object's own type.
            fun setValue(value: Reader) {
                discoveredReader = value
            }
        }

        // configure the discover listener. It fetches the reader and stashes it on to the
        // local variable
        val discoveryListener = object : DiscoveryListener {
            override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                // Easy connect needs exactly one candidate: an empty list or a list of several
                // readers throws, and a one-element list is stored, overwriting any reader from an
                // earlier update.
                when {
                    readers.isEmpty() -> throw TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "No readers found during discovery",
                        IllegalStateException("No readers found during discovery")
                    )

                    // With three readers, for example, the cause message reads "3 > 1 readers
                    // found during discovery", and the main message points callers to
                    // DiscoveryFilters.
                    readers.size > 1 -> throw TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Multiple readers found during discovery, use `DiscoveryFilters` to narrow results",
                        IllegalStateException("${readers.size} > 1 readers found during discovery")
                    )

                    else -> reader.setValue(readers.first())
                }
            }
        }

        // send any error types to the reader callback. This ignores a successful discovery complete
        // callback.
        val discoverReadersCallback = object : Callback, ErrorCallback by readerCallback {
            // Discovery finishing is not a result the caller waits for, so it is ignored. Failures
            // still reach readerCallback through the ErrorCallback delegation.
            override fun onSuccess() {}
        }

        // create discovery operation for easy connect and connect reader operation for easy connect
        val discoverReadersOp = createDiscoveryOperation(
            easyConnectConfiguration.discoveryConfiguration,
            discoveryListener,
            discoverReadersCallback
        )

        // Gets the holder rather than a reader because no reader is known when the composite is
        // built; readerCallback doubles as the connect listener.
        val connectReaderOp = createConnectReaderOp(
            lazyValue = reader,
            configuration = easyConnectConfiguration.connectionConfiguration,
            listener = readerCallback
        )

        // Discovery is listed before connect, which matches the holder's need to be set before the
        // connect operation reads it. The composite is built as Cancelable directly, not through
        // toCompositeOperation.
        return CompositeOperation.Cancelable(listOf(discoverReadersOp, connectReaderOp), "EasyConnectOperation")
    }
}
