package com.stripe.stripeterminal.internal.common;

import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionStatus;
import com.stripe.stripeterminal.external.models.DisconnectReason;
import com.stripe.stripeterminal.external.models.PaymentStatus;
import com.stripe.stripeterminal.external.models.Reader;

import kotlinx.coroutines.flow.MutableStateFlow;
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
    private volatile PaymentStatus paymentStatus = PaymentStatus.NOT_READY;
    private volatile Reader activeReader;
    private volatile ConnectionConfiguration connectionConfiguration;

    public TerminalStatusManager(TerminalListener listener) {
        this.listener = listener;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatusFlow.getValue();
    }

    public StateFlow<ConnectionStatus> getConnectionStatusFlow() {
        return connectionStatusFlow;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public Reader getActiveReader() {
        return activeReader;
    }

    public ConnectionConfiguration getConnectionConfiguration() {
        return connectionConfiguration;
    }

    public void startDiscovery() {
        setConnectionStatus(ConnectionStatus.DISCOVERING);
    }

    public void endDiscovery() {
        if (getConnectionStatus() == ConnectionStatus.DISCOVERING) {
            setConnectionStatus(ConnectionStatus.NOT_CONNECTED);
        }
    }

    public void reportReaderConnecting(Reader reader, ConnectionConfiguration config) {
        activeReader = reader;
        connectionConfiguration = config;
        setConnectionStatus(ConnectionStatus.CONNECTING);
    }

    public void readerUpdatedWhileConnecting(Reader reader) {
        activeReader = reader;
    }

    public void reportReaderConnected() {
        setConnectionStatus(ConnectionStatus.CONNECTED);
        setPaymentStatus(PaymentStatus.READY);
    }

    public void reportReaderConnectFailed(DisconnectReason reason) {
        clearReader();
    }

    public void reportReaderDisconnected(DisconnectReason reason) {
        clearReader();
    }

    public void reportReaderReconnectFailed(DisconnectReason reason) {
        reportReaderDisconnected(reason);
    }

    private void clearReader() {
        activeReader = null;
        connectionConfiguration = null;
        setPaymentStatus(PaymentStatus.NOT_READY);
        setConnectionStatus(ConnectionStatus.NOT_CONNECTED);
    }

    private void setConnectionStatus(ConnectionStatus status) {
        if (connectionStatusFlow.getValue() != status) {
            connectionStatusFlow.setValue(status);
            listener.onConnectionStatusChange(status);
        }
    }

    private void setPaymentStatus(PaymentStatus status) {
        if (paymentStatus != status) {
            paymentStatus = status;
            listener.onPaymentStatusChange(status);
        }
    }
}
