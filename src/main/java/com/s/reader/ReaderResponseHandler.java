/*
 * Sorts the reader's answer into one of four abstract callbacks, which subclasses implement to
 * choose the transaction's next move. apply first records the message, session and flow in fields
 * so the callbacks and sendOutcome can reach them. It then tests for a reader event, then the
 * trailing status word, then whether the remaining data parses. The stores are looked up once, at
 * construction, from the app context.
 */
package com.s.reader;

import com.s.core.AppContext;
import com.s.core.Session;
import com.s.emv.parser.ResponseParser;
import com.s.flow.TransactionFlow;
import com.s.handler.TransactionHandler;
import com.s.message.ReaderMessage;
import com.s.outcome.ReaderEvent;
import com.s.store.DataStore;
import com.s.store.DataStores;
import com.s.store.OutcomeBuilder;
import com.s.tlv.DataObject;
import com.s.tlv.DataObjectList;
import com.sdk.apdu.ResponseApdu;
import com.sdk.encoding.TlvCodec;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A transaction step that takes the card reader's answer: a reader event, a status word other than
 * 9000, a response that does not parse, or the data objects it holds. sendOutcome sends the
 * outcome message and finishes the flow.
 */
public abstract class ReaderResponseHandler implements TransactionHandler {
    /**
     * Compared as an unsigned 16-bit value built from the last two response bytes.
     */
    private static final int SW_OK = 0x9000;

    private final ResponseParser parser;
    protected final AppContext transport;
    protected final OutcomeBuilder builder;
    /** The terminal store. */
    protected final DataStore sessionKey;
    protected final DataStore cardStore;
    /** The configuration store. */
    protected final DataStore sdkKey;
    /** The message, session and flow of the answer being handled. */
    protected ReaderMessage connectStore;
    protected Session connection;
    protected TransactionFlow buildStore;

    protected ReaderResponseHandler(AppContext appContext, ResponseParser parser) {
        this.transport = appContext;
        this.parser = parser;
        // The context's stores must be a DataStores; any other type fails here with
        // ClassCastException.
        DataStores stores = (DataStores) appContext.stores();
        builder = stores.outcomeBuilder;
        sessionKey = stores.terminalStore();
        cardStore = stores.cardStore();
        sdkKey = stores.configStore();
    }

    @Override
    public void apply(ReaderMessage message, Session session, TransactionFlow flow) {
        connectStore = message;
        connection = session;
        buildStore = flow;
        // A card status from the reader takes precedence and the response bytes are not read.
        // ReaderEvent.of maps by enum name, so a status with no event of the same name throws
        // IllegalArgumentException.
        if (message.cardStatus != null) {
            onReaderEvent(ReaderEvent.of(message.cardStatus));
            return;
        }
        byte[] response = message.response != null ? message.response : new byte[0];
        // For example, a response ending 6A 82 gives 0x6A82. Fewer than two bytes gives 0, which
        // is not 9000 and so reaches onStatusBytes.
        int sw = response.length < 2 ? 0 : ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
        if (sw != SW_OK) {
            // The cast keeps all 16 bits, so 0x6A82 arrives as a negative short.
            onStatusBytes((short) sw);
            return;
        }
        List<DataObject> objects = new ArrayList<>();
        try {
            // The status word is cut off before parsing; the response has at least two bytes here
            // because sw matched 9000.
            for (Context2 tlv : parser.parse(new ResponseApdu(Arrays.copyOf(response, response.length - 2)))) {
                // Each parsed entry is encoded back to TLV bytes and read again as a DataObject.
                objects.add(DataObject.fromBytes(TlvCodec.encode(tlv.getTag(), tlv.getValue().bytes())));
            }
        } catch (ResponseParseException e) {
            onParsingError();
            return;
        }
        onDataObjects(objects);
    }

    public abstract void onStatusBytes(short statusBytes);

    public abstract void onParsingError();

    public abstract void onReaderEvent(ReaderEvent event);

    public abstract void onDataObjects(List<DataObject> objects);

    public abstract ReaderMessage buildOutcomeMessage(DataObjectList outcome, boolean store);

    /** Sends the outcome message and finishes the flow. */
    protected void sendOutcome(DataObjectList outcome, boolean store) {
        // The message is sent before the flow finishes; buildStore is only set by apply, so this
        // needs apply to have run.
        transport.send(buildOutcomeMessage(outcome, store));
        buildStore.finish();
    }
}
