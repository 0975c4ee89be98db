/*
 * Turns the card data left after a contactless read into a final or restart outcome and sends it.
 * apply branches on the cardholder interaction object in the card store: if it asks for action, a
 * user message from the phone message table is sent at once and an END_APPLICATION outcome with
 * start option B is composed; otherwise the cryptogram information selects approved, online
 * request, declined, try another interface or end application. Both paths fill a TransactionState,
 * copy it into the shared outcome builder after initialize and reset, and hand the built data to
 * finishTransaction. finishTransaction sends the process message, finishes the flow and clears the
 * session's card data.
 */
package com.s.postprocessing;

import com.s.builders.MessageBuilders;
import com.s.bytes.ByteValue;
import com.s.core.AppContext;
import com.s.core.Session;
import com.s.outcome.Cvm;
import com.s.outcome.OutcomeStatus;
import com.s.outcome.ReaderStatus;
import com.s.outcome.StartOption;
import com.s.outcome.UiMessage;
import com.s.process.ProcessMessageBuilder;
import com.s.tlv.CardDocument;
import com.s.tlv.CryptogramInfo;
import com.s.tlv.DataObjectList;
import com.s.tlv.DataObjects;
import com.s.tlv.PhoneMessageTable;
import com.s.tlv.PosCardholderInteraction;
import com.s.tlv.TerminalInputRequestResult;
import com.s.tlv.TerminalRequirements;
import com.s.tlv.UiRequestData;
import com.s.ui.UiMessageBuilder;

public final class OutcomeHandler implements TransactionResponseHandler {
    private final com.s.logging.Logger logger = com.s.logging.Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private final AppContext appContext;

    /**
     * Terminal store, read for the phone message table (14647601) and the terminal input request
     * result (40755).
     */
    private final com.s.store.DataStore dashboardStore;

    /**
     * Card store, read for the cardholder interaction (57163), cryptogram information (40743) and
     * card document (40814).
     */
    private final com.s.store.DataStore stateStore;

    /**
     * Config store, source of the configured hold time (14647597) and the terminal requirements
     * (156).
     */
    private final com.s.store.DataStore connectStore;

    /**
     * Outcome builder shared through the app context stores; each outcome path resets it before
     * setting its own values.
     */
    private final com.s.store.OutcomeBuilder builder;

    /**
     * {@code appContext} - App context
     */
    public OutcomeHandler(final AppContext appContext) {
        this.appContext = appContext;
        dashboardStore = ((com.s.store.DataStores) appContext.stores()).terminalStore();
        stateStore = ((com.s.store.DataStores) appContext.stores()).cardStore();
        connectStore = ((com.s.store.DataStores) appContext.stores()).configStore();
        builder = ((com.s.store.DataStores) appContext.stores()).outcomeBuilder;
    }

    /**
     * Builds the transaction outcome from the card data. If the card asks for an interaction
     * (tag 57163), a user message is sent and the outcome restarts with the card ready to read;
     * otherwise the final outcome is taken from the cryptogram information.
     *
     * @param connection   - Current reader message
     * @param sdkKey       - Transaction session
     * @param terminalLink - Transaction flow, finished once the outcome is sent
     */
    @Override
    public final void apply(final com.s.message.ReaderMessage connection, final Session sdkKey, final com.s.flow.TransactionFlow terminalLink) {
        final var session = (com.s.session.ContactlessSession) sdkKey;

        final var state = stateStore;
        // A missing interaction object (null) sends control to the cryptogram path, the same as
        // one that requires no action.
        final var service = (PosCardholderInteraction) state.get(57163);
        if (service != null && service.isActionRequired()) {
            final var store = this.new TransactionState(OutcomeStatus.END_APPLICATION, StartOption.B);

            final var actionSet = dashboardStore;
            final var layout = ((PosCardholderInteraction) state.get(57163)).value().bytes();
            final var transaction = ((PhoneMessageTable) actionSet.get(14647601)).find(layout);
            // When the table has no entry for the interaction bytes, hold time, message and status
            // stay null and reach the UI request as null.
            if (transaction != null) {
                final var element = connectStore.get(14647597).value();
                final var actionLayout = ReaderStatus.NOT_READY;

                store.response = element;
                store.uiMessage = transaction;
                store.status = actionLayout;
            }

            final var lifecycle = builder;
            final var actionLayout = store.status;
            final var activation = store.uiMessage;
            final var region = store.response;

            final var answer = (UiRequestData) DataObjects.create(14647574);
            answer.setHoldTime(region);
            answer.setMessage(activation);
            answer.setStatus(actionLayout);
            // The language preference is read here, before composer.reset() further down, so the
            // value set by earlier steps is still available.
            answer.setLanguagePreference(lifecycle.uiRequest.languagePreference());
            final var container = session.messages.uiMessageType();
            // Without a registered builder for the session's UI message type nothing is sent and a
            // SecurityException ends the call.
            if (MessageBuilders.registry.containsKey(container)) {
                final var container1 = (UiMessageBuilder) MessageBuilders.registry.get(container);
                final var client = container1.build(session.messages.messageContext(), session.deviceInfo.displayParameters(), answer);

                appContext.send(client);
                final var composer = builder;

                final var block = store.outcome;
                final var theme = store.startOption;
                final var operation = ReaderStatus.READY_TO_READ;
                final var identity = store.uiMessage;
                // The restart UI request uses a fixed hold time built from the integer 3, not the
                // configured one used for the immediate message above.
                final var session1 = ByteValue.fromInt(3);
                // initialize and reset must precede the setters, since the builder still holds
                // values from earlier processing.
                composer.initialize();
                composer.reset();
                composer.outcomeParameters.setStatus(block);
                composer.outcomeParameters.setStart(theme);
                // This path marks the UI request as shown on restart, while the cryptogram path
                // marks it as shown with the outcome.
                composer.outcomeParameters.setUiRequestOnRestartPresent(true);
                composer.uiRequest.setHoldTime(session1);
                composer.uiRequest.setMessage(identity);
                composer.uiRequest.setStatus(operation);
                final var flow = composer.outcomeComposer;
                // The composer builds from its own outcomeParameters field, so the builder's
                // parameters are copied in before build().
                flow.outcomeParameters = composer.outcomeParameters;
                final var options = flow
                        .withDiscretionaryData(composer.discretionaryData)
                        .withUiRequest(composer.uiRequest)
                        .withDataRecord(composer.dataRecord)
                        .build();
                // The restart path passes false to the process message builder and returns without
                // reaching the cryptogram path.
                finishTransaction(options, session, terminalLink, false);
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");

        } else {
            // The cryptogram information is expected in the card store here; a null value would
            // fail on the first call.
            final var activation = (CryptogramInfo) state.get(40743);
            // Example: not approved and no online request, with a requirement set in tag 156; a
            // restricted card document gives DECLINED, otherwise TRY_ANOTHER_INTERFACE, and with
            // no requirement set the result is END_APPLICATION.
            final var capability = activation.isApproved() ? OutcomeStatus.APPROVED
                    : activation.isOnlineRequest() ? OutcomeStatus.ONLINE_REQUEST
                    : canTryAnotherInterface() ? isOfflineApproved() ? OutcomeStatus.DECLINED : OutcomeStatus.TRY_ANOTHER_INTERFACE
                    : OutcomeStatus.END_APPLICATION;
            // The start option is NA for every outcome chosen from the cryptogram.
            final var store = this.new TransactionState(capability, StartOption.NA);
            final var behavior = (CryptogramInfo) state.get(40743);
            if (behavior.isApproved()) {
                // The CVM is read from the builder before the reset below clears it, so a
                // signature request from earlier processing picks the signing message.
                final var flavor = builder.outcomeParameters.cvm() == Cvm.OBTAIN_SIGNATURE ? UiMessage.APPROVED_SIGN : UiMessage.APPROVED;

                final var element = connectStore.get(14647597).value();
                final var actionFormat = ReaderStatus.NOT_READY;

                store.response = element;
                store.uiMessage = flavor;
                store.status = actionFormat;
            } else if (behavior.isOnlineRequest()) {
                // An online request shows a wait message with a fixed hold time instead of the
                // configured one.
                final var element = ByteValue.fromHex("000000");
                final var actionFormat = UiMessage.AUTHORISING_WAIT;
                final var condition = ReaderStatus.NOT_READY;

                store.response = element;
                store.uiMessage = actionFormat;
                store.status = condition;
            } else if (canTryAnotherInterface()) {
                // Uses the same two checks as the status chosen above, so the message matches the
                // status: DECLINED with DECLINED, INSERT_CARD with TRY_ANOTHER_INTERFACE.
                final var indicator = isOfflineApproved() ? UiMessage.DECLINED : UiMessage.INSERT_CARD;

                final var element = connectStore.get(14647597).value();
                final var action = ReaderStatus.NOT_READY;

                store.response = element;
                store.uiMessage = indicator;
                store.status = action;
            } else {
                final var element = ByteValue.fromHex("000000");
                final var action = UiMessage.CLEAR_DISPLAY;
                final var element1 = ReaderStatus.NOT_READY;

                store.response = element;
                store.uiMessage = action;
                store.status = element1;
            }

            // Local copy of the field under the same name; the steps below work on the shared
            // builder.
            final var builder = this.builder;
            final var answer = store.outcome;
            final var value = store.startOption;
            final var readerStatus = store.status;
            final var snapshot = store.uiMessage;
            final var signal = store.response;
            builder.initialize();
            builder.reset();
            builder.outcomeParameters.setStatus(answer);
            builder.outcomeParameters.setStart(value);
            builder.outcomeParameters.setUiRequestOnOutcomePresent(true);
            builder.uiRequest.setHoldTime(signal);
            builder.uiRequest.setMessage(snapshot);
            builder.uiRequest.setStatus(readerStatus);
            final var action = builder.outcomeComposer;
            action.outcomeParameters = builder.outcomeParameters;
            final var ui = action
                    .withDiscretionaryData(builder.discretionaryData)
                    .withUiRequest(builder.uiRequest)
                    .withDataRecord(builder.dataRecord)
                    .build();
            // Final outcomes pass true to the process message builder, unlike the restart path.
            finishTransaction(ui, session, terminalLink, true);
        }
    }

    /**
     * True when any of the requirements read from the config store (tag 156) is set.
     */
    private boolean canTryAnotherInterface() {
        // The requirements object must be present in the config store; any one of the four flags
        // is enough.
        final var cardProcessVerificationStatus = (TerminalRequirements) connectStore.get(156);
        return cardProcessVerificationStatus.requiresContactChip() || cardProcessVerificationStatus.requiresMagStripe() || cardProcessVerificationStatus.requiresPinEntry() || cardProcessVerificationStatus.requiresSignature();
    }

    /**
     * True when the card data marks a restriction or the terminal input result does not allow contact.
     */
    private boolean isOfflineApproved() {
        final var verification = (CardDocument) stateStore.get(40814);
        final var status = (TerminalInputRequestResult) dashboardStore.get(40755);
        // && binds tighter than ||, so the test is (document present and restricted) or contact
        // not supported. Example: no card document and contact supported gives false. The input
        // result must be present, since it is read whatever the document holds.
        if (verification != null && verification.isRestricted() || !status.isContactSupported()) {
            status.isContactSupported();
            if (verification != null) {
                verification.isRestricted();
            }
            return true;
        }
        return false;
    }


    /**
     * Sends the process message built from the outcome data, finishes the flow and clears the
     * card data held by the session.
     *
     * @param emvData       - Outcome data objects.
     * @param terminal      - Transaction session.
     * @param builder       - Transaction flow to finish.
     * @param isOfflineMode - Passed on to the process message builder.
     */
    private void finishTransaction(final DataObjectList emvData, final com.s.session.ContactlessSession terminal, final com.s.flow.TransactionFlow builder, final boolean isOfflineMode) {
        // The process message builder is found in the same registry by the session's outcome
        // message type.
        final var lookup = terminal.messages.outcomeMessageType();
        if (MessageBuilders.registry.containsKey(lookup)) {
            final var container = (ProcessMessageBuilder) MessageBuilders.registry.get(lookup);
            final var client = container.build(terminal.messages.messageContext(), emvData, isOfflineMode);
            appContext.send(client);
            // The flow is finished only after the message is sent, and the card data is cleared
            // afterwards.
            builder.finish();
            terminal.cardData = null;
            terminal.cardholderData = null;
            terminal.accountData = null;
            terminal.cardPresent = false;
            // records must be non-null here; AccessoryResponseHandler sets it to the list received
            // from the reader.
            terminal.records.clear();
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

    /**
     * Current transaction outcome, start option, reader status, message to the user and hold time.
     */
    final class TransactionState {
        /**
         * Outcome and start option are fixed at construction, while status, message and hold time
         * are filled in afterwards by the chosen branch.
         */
        final OutcomeStatus outcome;
        final StartOption startOption;
        ReaderStatus status;
        UiMessage uiMessage;
        ByteValue response;

        /**
         * Current transaction state data
         *
         * @param status      - Transaction outcome.
         * @param startOption - Start option of the outcome.
         */
        TransactionState(final OutcomeStatus status, final StartOption startOption) {
            this.outcome = status;
            this.startOption = startOption;
        }
    }
}
