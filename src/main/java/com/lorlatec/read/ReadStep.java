package com.lorlatec.read;

import com.lorlatec.apdu.Apdu;
import com.s.ec.SdkSession;
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/**
 * One GET PROCESSING OPTIONS exchange of the run: the subclass picks the data object that goes
 * with the command and builds it; the card's reply becomes the run's response APDU, which the
 * next step parses. With no card link or no reply the run keeps none.
 */
public abstract class ReadStep {
    protected final SdkSession<?> session;
    protected final Commands commands = new Commands();
    private Tlv record;

    protected ReadStep(SdkSession<?> session) {
        this.session = session;
    }

    /** Picks the data object that goes out after the command template, through sendRecord. */
    protected abstract void readData();

    protected abstract int getFlags();

    protected abstract Apdu buildCommand();

    protected final void sendRecord(Tlv record) {
        this.record = record;
    }

    /** The values of the PDOL's data objects, in order. */
    protected final byte[] commandData() {
        return session.processingData().getTagStore().toByteArray();
    }

    /** The picked data object with its tag and length; empty when none was picked. */
    protected final byte[] extraData() {
        return record != null && record.getContent() != null ? record.toByteArray() : new byte[0];
    }

    public final void start() {
        readData();
        ProcessingData data = session.processingData();
        CardConnector connector = data.connector;
        ApduResponse<byte[], ApduError> reply = connector != null ? connector.execute(buildCommand().request) : null;
        if (reply != null && reply.getContent() != null) {
            data.a = new Apdu(reply.getContent());
        }
        session.proceed();
    }

    /** The commands of the read. */
    public static final class Commands {
        private final Factory factory = new Factory();

        public Factory factory() {
            return factory;
        }
    }

    public static final class Factory {
        /** GET PROCESSING OPTIONS with the flags as P1 and the data as its command data. */
        public Apdu create(int flags, byte[] data) {
            return new Apdu(new ApduRequest<>(ApduCommand.DATA_GET_PROCESSING_OPTIONS.toHeader(flags, 0), new ByteCommandData(data), 0));
        }
    }
}
