/*
 * Sends one READ RECORD for the record that the record result currently points at. It reads the
 * record result from the tag store and puts that record's SFI and record number into a CardSession
 * as one-byte values. It marks the record done and saves it in ReadRecordData.recordBuild, then
 * sends the command on the session's secondary billing id.
 */
package com.s.readrecord;

import com.s.command.Command;
import com.s.core.AppContext;
import com.s.core.ConnectionData;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.ProfileFactory;
import com.s.kernel.RecordResult;
import com.s.message.ProcessMessage;
import com.s.record.RecordLocator;
import com.s.state.StateBuilder;
import com.s.store.DataContext;
import com.s.store.TagStore;
import com.s.task.Task;

/**
 * Internal : Task that sends READ RECORD to read the card data
 */
public final class ReadRecordTask extends Task {

    private ReadRecordData data;

    private TagStore store;

    /**
     * Constructs the ReadRecordTask object
     */
    public ReadRecordTask(AppContext appContext) {
        super(appContext);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void execute(ProcessMessage processMessage, ConnectionData connectionData, StateBuilder stateBuilder) {
        data = (ReadRecordData) connectionData;

        store = ((DataContext) appContext.dataContext()).store();

        // The record result must already be in the store; CardReadTask checks for it before the
        // first call and ends the flow if it is missing.
        RecordResult rapduResult = (RecordResult) store.get(Integer.valueOf(-16777203));

        RecordLocator recordBuild = rapduResult.currentRecord();
        CardSession cardSession = new CardSession();
        cardSession.add(ProfileFactory.createWithValue(-16777191, new byte[]{recordBuild.sfi()}));
        cardSession.add(ProfileFactory.createWithValue(-16777190, new byte[]{recordBuild.recordNumber()}));

        recordBuild.markDone();
        // recordBuild is set before sendCommand, so the SFI sources that handle the reply see this
        // record and not the previous one.
        data.recordBuild = recordBuild;

        sendCommand(Command.READ_RECORD, data.session.getSecondaryBilling(), data, data.sdk.parameters(), cardSession);
    }

}
