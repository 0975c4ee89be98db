/*
 * Sends card commands over a CardConnector that can be replaced at any time. Each command method
 * builds an ApduRequest with a fixed or caller-given header. It wraps that request in a command
 * object together with a parser or handler and a DefaultResponseHandler, then runs it with As
 * against the current connector and returns the typed response. awaitConnection enables the
 * connector and registers a ConnectionCallback, which unregisters itself and notifies the
 * SessionCallback once the connection is set; disableConnection undoes both steps. awaitConnection
 * and disableConnection dereference the connector, so setConnector must be called before them.
 */
package com.gardatia.session;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.StringCommandData;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand;
import com.gardatia.select.ApplicationListParser;
import com.gardatia.select.FciProprietaryTemplateParser;
import com.gardatia.select.FciResponseHandler;
import com.gardatia.response.TemplateParser;
import com.gardatia.command.ApduCommandFactory;
import com.gardatia.bytes.ByteResponseHandler;
import com.gardatia.getdata.ByteResultResponse;
import com.gardatia.getdata.GetDataCommand;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.gardatia.handling.DefaultResponseHandler;
import com.sdk.parsers.LogEntryParser;
import com.sdk.parsers.ProprietaryTemplateParser;
import com.sdk.parsers.SelectResponseParser;
import com.s.af.BillingSession;
import com.gardatia.namedselect.NamedSelectResponse;
import com.gardatia.putdata.PutDataCommand;
import com.gardatia.putdata.PutDataResponse;
import com.gardatia.clearable.ClearableBytesResponseHandler;
import com.gardatia.readrecord.ReadRecordCommand;
import com.gardatia.readrecord.ReadRecordResponseHandler;
import com.sdk.readrecord.ReadRecordResponse;
import com.gardatia.select.SelectCommand;
import com.sdk.select.SelectResponse;

/**
 * Holds one connector for all calls. Replacing it through setConnector redirects later commands,
 * but a callback already registered on the previous connector stays there.
 */
public final class CardSessionImpl implements CardSession {
    private final ApduCommandFactory commandFactory;
    private CardConnector connector;

    private CardSessionImpl(ApduCommandFactory apduCommandFactory) {
        this.commandFactory = apduCommandFactory;
    }

    public CardSessionImpl() {
        this(new ApduCommandFactory());
    }

    @Override
    public final CardConnector getConnector() {
        return this.connector;
    }

    @Override
    public final void setConnector(CardConnector cardConnector) {
        this.connector = cardConnector;
    }

    @Override
    public final SelectResponse selectHex(String name) {
        Object[] objArr = new Object[]{name};
        // The name is sent as hex data and the reply is parsed as an FCI.
        return new SelectCommand(ApduCommandFactory.selectRequest(new HexStringCommandData(name)), new SelectResponseParser(new TemplateParser<>(new ProprietaryTemplateParser(new LogEntryParser()))), new DefaultResponseHandler()).As(this.connector);
    }

    /**
     * Uses the same SELECT header as selectHex, but sends the name as StringCommandData and runs
     * the reply through an FciResponseHandler chain that ends in ApplicationListParser. The result
     * of As is cast to NamedSelectResponse, so a different returned type would throw
     * ClassCastException.
     */
    @Override
    public final NamedSelectResponse selectString(String name) {
        Object[] objArr = new Object[]{name};
        return (NamedSelectResponse) new BillingSession(ApduCommandFactory.selectRequest(new StringCommandData(name)), new FciResponseHandler(new TemplateParser<>(new FciProprietaryTemplateParser(new ApplicationListParser()))), new DefaultResponseHandler()).As(this.connector);
    }

    /**
     * All three processing-options variants go through processingOptionsCommand, so they share the
     * same parser, handler and raw-bytes body and differ only in their header.
     */
    @Override
    public final ProcessingOptionsResponse getProcessingOptions(byte[] data) {
        Object[] objArr = new Object[]{data};
        // Fixed arguments 0 and 3, where the resume and data variants pass p1 and 2.
        return ApduCommandFactory.processingOptionsCommand(ApduCommand.createHeader(ApduCommand.GET_PROCESSING_OPTIONS, 0, 3), data).As(this.connector);
    }

    @Override
    public final ProcessingOptionsResponse resumeProcessingOptions(int p1, byte[] data) {
        Object[] objArr = new Object[]{Integer.valueOf(p1), data};
        // p1 goes into the header unchecked.
        return ApduCommandFactory.processingOptionsCommand(ApduCommand.createHeader(ApduCommand.RESUME_GET_PROCESSING_OPTIONS, p1, 2), data).As(this.connector);
    }

    /**
     * Uses the same header shape as resumeProcessingOptions, with the DATA_GET_PROCESSING_OPTIONS
     * command and p1 taken from the caller.
     */
    @Override
    public final ProcessingOptionsResponse getProcessingOptionsData(int p1, byte[] data) {
        Object[] objArr = new Object[]{Integer.valueOf(p1), data};
        return ApduCommandFactory.processingOptionsCommand(ApduCommand.createHeader(ApduCommand.DATA_GET_PROCESSING_OPTIONS, p1, 2), data).As(this.connector);
    }

    @Override
    public final ReadRecordResponse readRecord(int p1, int p2) {
        Object[] objArr = new Object[]{Integer.valueOf(p1), Integer.valueOf(p2)};
        // readRecord and readRecordAt build identical commands; p1 and p2 go into the READ_RECORD
        // header unchecked, with null request data.
        return new ReadRecordCommand(new ApduRequest<>(ApduCommand.READ_RECORD.toHeader(p1, p2), null, 0), new ReadRecordResponseHandler(), new DefaultResponseHandler()).As(this.connector);
    }

    @Override
    public final ReadRecordResponse readRecordAt(int p1, int p2) {
        Object[] objArr = new Object[]{Integer.valueOf(p1), Integer.valueOf(p2)};
        return new ReadRecordCommand(new ApduRequest<>(ApduCommand.READ_RECORD.toHeader(p1, p2), null, 0), new ReadRecordResponseHandler(), new DefaultResponseHandler()).As(this.connector);
    }

    @Override
    public final ByteResultResponse getData() {
        // Takes no input: the header is fixed at 223 and 61, the request carries null data, and
        // the reply goes to a ByteResponseHandler.
        return new GetDataCommand(new ApduRequest<>(ApduCommand.GET_DATA.toHeader(223, 61), null, 0), new ByteResponseHandler(), new DefaultResponseHandler()).As(this.connector);
    }

    @Override
    public final void awaitConnection(SessionCallback sessionCallback) {
        // The connector is read once here, and that captured reference is what the callback later
        // unregisters from, even if setConnector runs in between.
        CardConnector cardConnector = this.connector;
        // The connector is enabled before the callback is registered.
        cardConnector.setEnabled(true);
        cardConnector.setOnConnectionEstablishedCallback(new ConnectionCallback(cardConnector, this, sessionCallback));
    }

    @Override
    public final void disableConnection() {
        CardConnector cardConnector = this.connector;
        cardConnector.setEnabled(false);
        // Setting the callback to null drops any ConnectionCallback that awaitConnection
        // registered on this connector.
        cardConnector.setOnConnectionEstablishedCallback(null);
    }

    @Override
    public final PutDataResponse putData(byte[] data) {
        Object[] objArr = new Object[]{data};
        // Mirrors getData with the header fixed at 223 and 63, but sends data as raw bytes through
        // the two-argument ApduRequest constructor. It reads the connector through getConnector,
        // which returns the same field.
        return new PutDataCommand(new ApduRequest<>(ApduCommand.PUT_DATA.toHeader(223, 63), new ByteCommandData(data)), new ClearableBytesResponseHandler(), new DefaultResponseHandler()).As(getConnector());
    }

    public static final class ConnectionCallback implements CardConnector.OnConnectionEstablishedCallback {
        /**
         * Both static fields are shared by every instance and thread without synchronization;
         * threadId uses them as a call counter and as the last id it read.
         */
        public static int callCount;
        public static int cachedThreadId;
        final CardConnector connector;
        final CardSessionImpl session;
        final SessionCallback callback;

        ConnectionCallback(CardConnector cardConnector, CardSessionImpl cardSession, SessionCallback sessionCallback) {
            this.connector = cardConnector;
            this.session = cardSession;
            this.callback = sessionCallback;
        }

        @Override
        public final void onConnectionSet() {
            // Unregistering comes before onSessionReady so that a callback registered from inside
            // onSessionReady, for example through awaitConnection, is not wiped out by this
            // removal.
            connector.setOnConnectionEstablishedCallback(null);
            callback.onSessionReady();
        }

        // Reads the thread id on the first of every 9439299 calls and returns the cached value otherwise.
        public static int threadId() {
            // Example: with callCount 0 the remainder is 0 and the id is read; calls made with
            // callCount 1 through 9439298 return the cached id; the call made with callCount
            // 9439299 reads it again.
            int i = callCount % 9439299;
            callCount++;
            if (i != 0) {
                return cachedThreadId;
            }
            // The assignment expression stores the fresh id and returns it in one step.
            return cachedThreadId = android.os.Process.myTid();
        }
    }
}
