/*
 * Runs the first step of record reading. It looks up the record result in the tag store; if the
 * result is missing or already done, it sends a CARD_DATA_ERROR message through the handler
 * registered for the SDK id. Otherwise it has the shared ReadRecordTask send READ RECORD and moves
 * the state machine to the billing gateway state. It then stores a new flag whose value depends on
 * two capability entries. execute caches its connection data and state builder in fields.
 */
package com.s.readrecord;

import com.s.core.AppContext;
import com.s.core.ConnectionData;
import com.s.error.ErrorCode;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.FlagSession;
import com.s.kernel.InterchangeProfile;
import com.gardatia.kernel.ProfileFactory;
import com.s.kernel.RecordResult;
import com.s.kernel.TerminalCapabilities;
import com.s.kernel.VerificationResults;
import com.s.message.ProcessMessage;
import com.s.messaging.ProcessMessageBuilders;
import com.s.fy.SdkHandler;
import com.s.state.StateBuilder;
import com.s.store.DataContext;
import com.s.store.OutcomeFactory;
import com.s.store.TagStore;
import com.s.task.Task;

/**
 * Internal: Task to read the card data
 */
public final class CardReadTask extends Task {

    private StateBuilder builder;
    private ReadRecordData data;
    private ReadRecordTask readTask;

    /**
     * Constructs the CardReadTask object
     */
    public CardReadTask(AppContext appContext, ReadRecordTask read) {
        super(appContext);
        readTask = read;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void execute(ProcessMessage processMessage, ConnectionData connectionData, StateBuilder stateBuilder) {
        // The cast requires the kernel's connection data to be ReadRecordData; any other type
        // throws ClassCastException.
        data = (ReadRecordData) connectionData;
        builder = stateBuilder;

        // Get Store
        TagStore store = ((DataContext) appContext.dataContext()).store();
        OutcomeFactory storeBuilder = ((DataContext) appContext.dataContext()).outcomes;
        TagStore icsStore = ((DataContext) appContext.dataContext()).icsStore();

        // Get Check Condition status
        RecordResult rapduResult = (RecordResult) store.get(Integer.valueOf(-16777203));

        // A null result and a finished one are treated alike: nothing is left to read, so the flow
        // ends with an error message instead of a command.
        if (rapduResult == null || rapduResult.isDone()) {
            CardSession error = storeBuilder.error(ErrorCode.CARD_DATA_ERROR);

            com.s.ids.Identifier sdk = data.sdk.sdkId();
            // If no handler is registered for this SDK id, the task throws SecurityException and
            // sends nothing.
            if (ProcessMessageBuilders.builders.containsKey(sdk)) {
                ProcessMessage message =
                        ((SdkHandler) ProcessMessageBuilders.builders.get(sdk)).buildMessage(data.sdk.parameters(), error, false);
                appContext.send(message);
                return;
            }

            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        // 2.Read APDU "READ RECORD"
        readTask.execute(processMessage, connectionData, stateBuilder);

        // The move happens after the command is sent. ReadRecordKernel binds
        // ReadRecordResponseTask to the billing gateway state, which is the state the reply is
        // handled in.
        builder.moveTo(data.dashboardView.getBillingGateway());

        InterchangeProfile statusBytes = (InterchangeProfile) icsStore.get(Integer.valueOf(0x0082));
        TerminalCapabilities cxResponse = (TerminalCapabilities) store.get(Integer.valueOf(0x9F33));
        // The flag is put in the store before its value is decided, so it is present on both
        // paths. ReadRecordResponseTask later reads it by the same key.
        FlagSession flag = (FlagSession) ProfileFactory.create(-16777197);
        store.put(flag);
        // Both entries must already be in their stores; if either is missing, this line throws
        // NullPointerException.
        if (statusBytes.isSupported() && cxResponse.isSupported()) {
            flag.set(true);
            return;
        }
        ((VerificationResults) store.get(Integer.valueOf(0x95))).markAuthNotPerformed();
    }

}
