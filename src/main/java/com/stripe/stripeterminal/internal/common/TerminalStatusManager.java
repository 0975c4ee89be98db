/*
 * Tracks one reader's lifecycle as shared state and reports each change in three ways: the app's
 * TerminalListener for connection and payment status, StateFlows for connection status and the
 * active session, and a SharedFlow of connectivity events. Connection code calls it in order:
 * startDiscovery and endDiscovery, then reportReaderConnecting, the stage markers, and
 * reportReaderConnected or reportReaderConnectFailed; after that come the reconnect and disconnect
 * reports. Each report that ends a connection goes through clearReader, which resets the
 * per-reader state. The two status setters call the listener only when the value changes, so a
 * repeated report stays quiet.
 */
package com.stripe.stripeterminal.internal.common;

import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionStatus;
import com.stripe.stripeterminal.external.models.DisconnectReason;
import com.stripe.stripeterminal.external.models.PaymentStatus;
import com.stripe.stripeterminal.external.models.Reader;

import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListener;
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent;
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the connection and payment status, and the connected reader, and tells the app's
 * {@link TerminalListener} of each change.
 */
public class TerminalStatusManager {
    private final TerminalListener listener;
    private final MutableStateFlow<ConnectionStatus> connectionStatusFlow =
            StateFlowKt.MutableStateFlow(ConnectionStatus.NOT_CONNECTED);
    /**
     * Replay is 0, so a collector sees only events emitted after it subscribes, and an event
     * emitted while nothing collects is lost. The 64 extra buffer slots with DROP_OLDEST mean
     * tryEmit always succeeds without suspending; a collector more than 64 events behind loses the
     * oldest ones.
     */
    private final MutableSharedFlow<ReaderConnectivityEvent> readerConnectivityEventFlow =
            SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    /**
     * Null until reportReaderBatteryInfo is called and again after clearReader, so callers must
     * handle a missing reading.
     */
    private volatile ReaderBatteryInfo readerBatteryInfo;
    /**
     * Written only through setPaymentStatus, so the listener hears each change once.
     */
    private volatile PaymentStatus paymentStatus = PaymentStatus.NOT_READY;
    /**
     * Null unless a reader is connecting, connected or reconnecting. reportReaderConnecting sets
     * it and clearReader empties it, and each connectivity event takes its reader and
     * configuration from here.
     */
    private final MutableStateFlow<ActiveReaderSession> activeReaderSessionFlow = StateFlowKt.MutableStateFlow(null);
    private volatile ProxyReaderListener proxyReaderListener;
    /**
     * How far the current connection attempt got, or null outside an attempt.
     * reportReaderConnectFailed reports this stage, so the stage markers below must be called as
     * the attempt advances.
     */
    private volatile ReaderConnectingStage readerConnectingStage;
    /**
     * Set by reportReaderReconnecting and cleared by reportReaderReconnected or clearReader, so it
     * is non-null only while a reconnect is running.
     */
    private volatile Cancelable reconnectCancelable;

    public TerminalStatusManager(TerminalListener listener) {
        this.listener = listener;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatusFlow.getValue();
    }

    public StateFlow<ConnectionStatus> getConnectionStatusFlow() {
        return connectionStatusFlow;
    }

    public SharedFlow<ReaderConnectivityEvent> getReaderConnectivityEventFlow() {
        return readerConnectivityEventFlow;
    }

    public ReaderBatteryInfo getReaderBatteryInfo() {
        return readerBatteryInfo;
    }

    public void reportReaderBatteryInfo(ReaderBatteryInfo info) {
        readerBatteryInfo = info;
    }

    /** Leaves the payment flow: the reader is ready again if one is connected. */
    public void endPaymentFlow() {
        // Reads the connection status at call time: after reportReaderConnected this gives READY,
        // and after clearReader it gives NOT_READY.
        setPaymentStatus(getConnectionStatus() == ConnectionStatus.CONNECTED ? PaymentStatus.READY : PaymentStatus.NOT_READY);
    }

    public void waitForInput() {
        setPaymentStatus(PaymentStatus.WAITING_FOR_INPUT);
    }

    public void processing() {
        setPaymentStatus(PaymentStatus.PROCESSING);
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public Reader getActiveReader() {
        ActiveReaderSession session = activeReaderSessionFlow.getValue();
        return session == null ? null : session.getReader();
    }

    public ActiveReaderSession getActiveReaderSession() {
        return activeReaderSessionFlow.getValue();
    }

    public StateFlow<ActiveReaderSession> getActiveReaderSessionFlow() {
        return activeReaderSessionFlow;
    }

    public ProxyReaderListener getProxyReaderListener() {
        return proxyReaderListener;
    }

    public void setProxyReaderListener(ProxyReaderListener listener) {
        proxyReaderListener = listener;
    }

    public ReaderConnectingStage getReaderConnectingStage() {
        return readerConnectingStage;
    }

    /** The handle that stops the reconnection in progress, if any. */
    public Cancelable getReconnectCancelable() {
        return reconnectCancelable;
    }

    public void startDiscovery() {
        setConnectionStatus(ConnectionStatus.DISCOVERING);
    }

    public void endDiscovery() {
        // The guard keeps a late endDiscovery from knocking a CONNECTING or CONNECTED status back
        // to NOT_CONNECTED.
        if (getConnectionStatus() == ConnectionStatus.DISCOVERING) {
            setConnectionStatus(ConnectionStatus.NOT_CONNECTED);
        }
    }

    public void reportReaderConnecting(Reader reader, ConnectionConfiguration config) {
        // The session is set before the status changes, so a listener reacting to CONNECTING
        // already finds the reader through getActiveReader.
        activeReaderSessionFlow.setValue(new ActiveReaderSession(reader, config));
        readerConnectingStage = ReaderConnectingStage.CONNECTING_TO_READER;
        setConnectionStatus(ConnectionStatus.CONNECTING);
        readerConnectivityEventFlow.tryEmit(new ReaderConnectivityEvent.Connecting(reader, config));
    }

    public void readerUpdatedWhileConnecting(Reader reader) {
        ActiveReaderSession session = activeReaderSessionFlow.getValue();
        // Keeps the connection configuration and swaps only the reader. With no session nothing
        // happens, so an update that arrives after a failure cannot bring the session back.
        if (session != null) activeReaderSessionFlow.setValue(session.copy(reader, session.getConnectionConfiguration()));
    }

    public void readerActivationStarted() {
        readerConnectingStage = ReaderConnectingStage.ACTIVATING_READER;
    }

    public void readerMandatoryUpdateCheckStarted() {
        readerConnectingStage = ReaderConnectingStage.HANDLING_MANDATORY_UPDATES;
    }

    public void reportReaderReconnecting(Cancelable cancelable, DisconnectReason reason) {
        reconnectCancelable = cancelable;
        // Payment goes NOT_READY before the connection becomes RECONNECTING, so the listener hears
        // the payment change first. reportReaderReconnected uses the reverse order: CONNECTED,
        // then READY.
        setPaymentStatus(PaymentStatus.NOT_READY);
        setConnectionStatus(ConnectionStatus.RECONNECTING);
        ActiveReaderSession session = activeReaderSessionFlow.getValue();
        if (session != null) readerConnectivityEventFlow.tryEmit(new ReaderConnectivityEvent.Reconnecting(session.getReader(), session.getConnectionConfiguration(), reason));
    }

    public void reportReaderReconnected(DisconnectReason reason) {
        reconnectCancelable = null;
        setConnectionStatus(ConnectionStatus.CONNECTED);
        setPaymentStatus(PaymentStatus.READY);
        ActiveReaderSession session = activeReaderSessionFlow.getValue();
        if (session != null) readerConnectivityEventFlow.tryEmit(new ReaderConnectivityEvent.Reconnected(session.getReader(), session.getConnectionConfiguration(), reason));
    }

    public void reportReaderConnected() {
        // The attempt is over, so its stage is dropped. The session stays set because the
        // Connected event below reads it.
        readerConnectingStage = null;
        setConnectionStatus(ConnectionStatus.CONNECTED);
        setPaymentStatus(PaymentStatus.READY);
        ActiveReaderSession session = activeReaderSessionFlow.getValue();
        if (session != null) readerConnectivityEventFlow.tryEmit(new ReaderConnectivityEvent.Connected(session.getReader(), session.getConnectionConfiguration()));
    }

    public void reportReaderConnectFailed(DisconnectReason reason) {
        // Read before clearReader, which nulls the stage. Example: a failure during the mandatory
        // update check reports HANDLING_MANDATORY_UPDATES, and with no stage recorded
        // CONNECTING_TO_READER is reported.
        ReaderConnectingStage stage = readerConnectingStage;
        ActiveReaderSession session = clearReader();
        // Unlike the disconnect and reconnect-failure reports, a failed connect does not call the
        // proxy reader listener's onDisconnect.
        if (session != null) readerConnectivityEventFlow.tryEmit(new ReaderConnectivityEvent.ConnectFailed(session.getReader(), session.getConnectionConfiguration(), reason, stage == null ? ReaderConnectingStage.CONNECTING_TO_READER : stage));
    }

    public void reportReaderDisconnected(DisconnectReason reason) {
        ActiveReaderSession session = clearReader();
        if (session != null) readerConnectivityEventFlow.tryEmit(new ReaderConnectivityEvent.Disconnected(session.getReader(), session.getConnectionConfiguration(), reason, null));
        // Runs after the state is reset to NOT_CONNECTED and NOT_READY, so the reader listener
        // observes the final state.
        notifyDisconnect(reason);
    }

    public void reportReaderReconnectFailed(DisconnectReason reason) {
        ActiveReaderSession session = clearReader();
        if (session != null) readerConnectivityEventFlow.tryEmit(new ReaderConnectivityEvent.ReconnectFailed(session.getReader(), session.getConnectionConfiguration(), reason));
        notifyDisconnect(reason);
    }

    private void notifyDisconnect(DisconnectReason reason) {
        // Copied into a local so that a concurrent setProxyReaderListener(null) between the null
        // check and the call cannot cause a NullPointerException.
        ProxyReaderListener listener = proxyReaderListener;
        if (listener != null) listener.onDisconnect(reason);
    }

    private ActiveReaderSession clearReader() {
        // Returns the session it removed so that callers can still build their event after the
        // state is reset. If no session was set it returns null, and callers then emit nothing.
        ActiveReaderSession session = activeReaderSessionFlow.getValue();
        activeReaderSessionFlow.setValue(null);
        readerConnectingStage = null;
        reconnectCancelable = null;
        readerBatteryInfo = null;
        // Payment is reset before the connection, so the listener hears NOT_READY before
        // NOT_CONNECTED. A status that already holds its target value fires no callback.
        setPaymentStatus(PaymentStatus.NOT_READY);
        setConnectionStatus(ConnectionStatus.NOT_CONNECTED);
        return session;
    }

    private void setConnectionStatus(ConnectionStatus status) {
        // The flow holds the new value before the listener is called, and the call happens
        // synchronously on the caller's thread. An equal value is ignored; for example, a second
        // CONNECTED report fires nothing.
        if (connectionStatusFlow.getValue() != status) {
            connectionStatusFlow.setValue(status);
            listener.onConnectionStatusChange(status);
        }
    }

    private void setPaymentStatus(PaymentStatus status) {
        // Follows the same change-only rule as setConnectionStatus. Payment status is kept in a
        // volatile field rather than a flow, so there is no flow to collect for it.
        if (paymentStatus != status) {
            paymentStatus = status;
            listener.onPaymentStatusChange(status);
        }
    }
}
