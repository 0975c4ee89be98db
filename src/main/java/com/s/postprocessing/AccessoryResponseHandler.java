package com.s.postprocessing;

import com.s.builders.MessageBuilders;
import com.s.bytes.ByteValue;
import com.s.core.AppContext;
import com.s.outcome.ErrorIndication;
import com.s.outcome.ReaderEvent;
import com.s.outcome.ReaderStatus;
import com.s.outcome.UiMessage;
import com.s.process.ProcessMessageBuilder;
import com.s.tlv.ApplicationTransactionCounter;
import com.s.tlv.CryptogramInfo;
import com.s.tlv.DataObject;
import com.s.tlv.DataObjectList;
import com.s.tlv.DataObjects;
import com.s.tlv.ReferenceControlParameter;
import com.s.tlv.UiRequestData;
import com.s.ui.UiMessageBuilder;

import java.util.List;

/**
 * Handles the data objects returned by an external card reader and reports its errors as outcomes.
 */
public final class AccessoryResponseHandler extends com.s.reader.ReaderResponseHandler {
    /**
     * Used when tag 40779 is absent from the card data.
     */
    private final TransactionResponseHandler fallbackHandler;

    private final AccessoryHandler accessoryHandler;

    public AccessoryResponseHandler(final AppContext appContext, final AccessoryHandler accessoryHandler, final TransactionResponseHandler fallbackHandler) {
        super(appContext, new com.s.emv.parser.BaseResponseParser());
        this.fallbackHandler = fallbackHandler;
        this.accessoryHandler = accessoryHandler;
    }

    /**
     * Sends a status bytes error outcome.
     *
     * @param warningCode status bytes
     */
    @Override
    public final void onStatusBytes(short warningCode) {
        // As in the other error paths, reset is called before the hold time is set.
        final var store = ((com.s.store.DataStores) transport.stores()).configStore();
        final var sessionStore = builder;
        final var format = ErrorIndication.STATUS_BYTES;
        final var deviceCommand = store.get(14647597).value();
        sessionStore.reset();
        sessionStore.uiRequest.setHoldTime(deviceCommand);

        sendOutcome(sessionStore.statusBytesOutcome(format, warningCode), false);
    }

    /**
     * Sends a parsing error outcome.
     */
    @Override
    public final void onParsingError() {
        // All error outcomes take their hold time from tag 14647597.
        final var deviceCommand = sdkKey.get(14647597).value();
        final var sessionStore = builder;
        final var format = ErrorIndication.PARSING_ERROR;
        sessionStore.reset();
        sessionStore.uiRequest.setHoldTime(deviceCommand);

        sendOutcome(sessionStore.errorOutcome(format), false);
    }

    /**
     * Sends the outcome for a reader event.
     */
    @Override
    public final void onReaderEvent(final ReaderEvent meta) {
        final var sessionStore = builder;
        sendOutcome(sessionStore.eventOutcome(meta), false);
    }

    /**
     * Stores the data objects read by the accessory. If the cryptogram information or the
     * transaction counter is missing, or the cryptogram does not match the requested AC type,
     * an error outcome is sent; otherwise a card read message is sent and processing continues
     * with the accessory handler when tag 40779 is present, else with the fallback handler.
     *
     * @param connectorResponseMethod Data objects received from the card reader.
     */
    @Override
    public final void onDataObjects(final List<DataObject> connectorResponseMethod) {
        // The objects are stored before any check, so they stay in the card store even when an
        // error outcome is sent.
        cardStore.putAll(connectorResponseMethod);
        final var store = (com.s.session.ContactlessSession) connection;
        // The session holds this list itself, not a copy.
        store.records = connectorResponseMethod;
        final var input = (CryptogramInfo) cardStore.get(40743);
        final var data = (ApplicationTransactionCounter) cardStore.get(40758);
        // This is only read in the check below, which runs when both tags are present; a missing
        // parameter then throws NullPointerException.
        final var container = (ReferenceControlParameter) sessionKey.get(14647572);
        final var format = sdkKey.get(14647597).value();
        if (input != null && data != null) {
            // A cryptogram that does not match the requested AC type is reported as
            // CARD_DATA_ERROR.
            if (!input.matchesRequested(container.acType())) {
                final var sessionStore = builder;
                final var format1 = ErrorIndication.CARD_DATA_ERROR;
                sessionStore.reset();
                sessionStore.uiRequest.setHoldTime(format);
                sendOutcome(sessionStore.errorOutcome(format1), false);
                return;
            }
            final var flavor = store.messages.uiMessageType();
            if (MessageBuilders.registry.containsKey(flavor)) {
                final var output = (UiMessageBuilder) MessageBuilders.registry.get(flavor);
                final var container1 = builder;
                final var answer = (UiRequestData) DataObjects.create(14647574);
                // The reader reports a successful read with a cleared display and a zero hold time
                // before the outcome is processed.
                answer.setMessage(UiMessage.CLEAR_DISPLAY);
                answer.setStatus(ReaderStatus.CARD_READ_SUCCESSFULLY);
                answer.setHoldTime(ByteValue.fromHex("000000"));
                answer.setLanguagePreference(container1.uiRequest.languagePreference());
                final var credential = output.build(store.messages.messageContext(), store.deviceInfo.displayParameters(), answer);

                transport.send(credential);

                // Tag 40779 alone decides which handler continues; exactly one of them runs.
                if (cardStore.get(40779) != null) {
                    accessoryHandler.apply(connectStore, connection, buildStore);
                    return;
                }
                fallbackHandler.apply(connectStore, connection, buildStore);
                return;
            }
            // This is reached after the data has already been stored, and no message has been
            // sent.
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        // The cryptogram information (40743) or the transaction counter (40758) is missing.
        final var sessionStore = builder;
        final var format1 = ErrorIndication.CARD_DATA_MISSING;
        sessionStore.reset();
        sessionStore.uiRequest.setHoldTime(format);
        sendOutcome(sessionStore.errorOutcome(format1), false);
    }

    /**
     * Builds the process message for the outcome data with the session's outcome message builder.
     *
     * @param option Outcome data objects.
     * @param store  Passed on to the process message builder.
     * @return Prepared message.
     */
    @Override
    public final com.s.message.ReaderMessage buildOutcomeMessage(final DataObjectList option, final boolean store) {
        final com.s.transaction.TransactionSession sessionStore = (com.s.session.ContactlessSession) connection;
        final var commandBuilder = sessionStore.messages.outcomeMessageType();
        if (MessageBuilders.registry.containsKey(commandBuilder)) {
            return ((ProcessMessageBuilder) MessageBuilders.registry.get(commandBuilder)).build(sessionStore.messages.messageContext(), option, store);
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
