/*
 * ReadStep variant chosen when dataStorage has content: it sends the storage's Connect TLV as its
 * record and builds its command from flags taken from the storage plus bit 0x80, with data made of
 * a COMMAND_TEMPLATE TLV followed by extraData().
 */
package com.lorlatec.read;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.lorlatec.apdu.Apdu;
import com.s.ec.SdkSession;
import com.lorlatec.tx.TransactionState;
import com.lorlatec.util.ByteUtils;

import kotlin.collections.ArraysKt;

public final class TerminalReadStep extends ReadStep {
    /**
     * OR-ing 128 always sets the top bit of the low byte, for example dataFlags 0x05 gives 0x85
     * (133).
     */
    private final int mask = 128;
    private final SdkSession<TransactionState> sessionSaaS;
    private final int dataFlags;

    @Override
    protected final void readData() {
        DataStorage storage = sessionSaaS.processingData().dataStorage;
        // Without a dataStorage, null is passed to sendRecord.
        sendRecord(storage != null ? storage.Connect : null);
    }

    @Override
    protected final int getFlags() {
        return dataFlags | mask;
    }

    @Override
    protected final Apdu buildCommand() {
        // ArraysKt.plus returns a new array with the template bytes first and extraData()
        // appended.
        return commands.factory().create(getFlags(), ArraysKt.plus(
                new Tlv(
                        As.COMMAND_TEMPLATE.Build(),
                        commandData()
                ).toByteArray(),
                extraData()
        ));
    }

    public TerminalReadStep(SdkSession<TransactionState> sessionSaaS) {
        super(sessionSaaS);
        this.sessionSaaS = sessionSaaS;

        DataStorage storage = sessionSaaS.processingData().dataStorage;
        // Read once at construction; with no dataStorage the flags default to 0, so getFlags
        // returns just 128.
        dataFlags = storage != null ? ByteUtils.toInt(storage.Build) : 0;
    }
}
