/*
 * Handles the magstripe branch. accepts selects values by prefix. apply either reports that the
 * reader cannot do magstripe, or runs the reader setup and then sends the follow-on message.
 */
package com.s.gn;

import com.elvevo.codec.ElementValue;
import com.elvevo.core.AppContext;
import com.elvevo.core.Terminal;
import com.elvevo.data.ReaderSupport;
import com.elvevo.data.RecordData;
import com.elvevo.errors.ErrorCode;
import com.s.billing.ConnectionBase;
import com.s.gd.ContactlessBaseHandler;
import com.elvevo.logging.SdkLog;
import com.elvevo.steps.Step;
import com.elvevo.transaction.TransactionRequest;

public final class MagstripeHandler extends ContactlessBaseHandler {
    public MagstripeHandler(AppContext applicationContext) {
        super(applicationContext);
    }

    @Override
    public final boolean accepts(ElementValue track2Data) {
        // The length test runs first, so values shorter than 4 are rejected without being
        // converted to a string.
        return (track2Data.length() >= 4) && track2Data.asString().startsWith("08010100");
    }

    @Override
    public final void apply(TransactionRequest transaction, Terminal terminalInformation, Step cardData) {
        SdkLog entryLog = log;
        ConnectionBase terminal = ((MagstripeTerminal) (terminalInformation));
        // Tags 130 and 14647579 are loaded into inherited fields before the support test reads
        // them.
        record = ((RecordData) primaryStore.get(Integer.valueOf(130)));
        readerSupport = ((ReaderSupport) secondaryStore.get(Integer.valueOf(14647579)));
        // On refusal the error is sent and apply returns before EarlyTerminalInit and initReader
        // run.
        if (!readerSupport.supportsMagstripe()) {
            dispatchError(terminal.sdk.channel(), terminal.sdk.description(), context.errorFor(ErrorCode.MAGSTRIPE_NOT_SUPPORTED), false);
            return;
        }
        EarlyTerminalInit();
        initReader();
        dispatchMessage(terminal.sdk.channel(), terminal.sdk.description());
        SdkLog exitLog = log;
    }
}
