package com.s.store;

import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;
import com.s.outcome.Cvm;
import com.s.outcome.ErrorIndication;
import com.s.outcome.OutcomeStatus;
import com.s.outcome.ReaderEvent;
import com.s.outcome.StartOption;
import com.s.tlv.DataObjectList;
import com.s.tlv.UiRequestData;
import com.sdk.bytes.ByteArray;
import com.sdk.encoding.TlvCodec;

/**
 * Builds the data of an outcome: the outcome parameter set (tag DF8129), the user interface
 * request, the discretionary data (FF8106) and the data record (FF8105).
 */
public class OutcomeBuilder {
    public OutcomeParameters outcomeParameters = new OutcomeParameters();
    public final UiRequestData uiRequest = new UiRequestData();
    public TerminalProfile2 discretionaryData;
    public TerminalProfile2 dataRecord;
    public final OutcomeComposer outcomeComposer = new OutcomeComposer();

    /** New, empty discretionary data and data record. */
    public void initialize() {
        discretionaryData = ProfileFactory.create(0xFF8106, new byte[0]);
        dataRecord = ProfileFactory.create(0xFF8105, new byte[0]);
    }

    /** The outcome parameters and the user interface request back to their defaults. */
    public void reset() {
        outcomeParameters = new OutcomeParameters();
        uiRequest.clear();
    }

    /** An END APPLICATION outcome whose discretionary data holds the level 2 error. */
    public DataObjectList errorOutcome(ErrorIndication error) {
        return errorOutcome(0, error.code, (short) 0);
    }

    /** An END APPLICATION outcome whose discretionary data holds the level 2 error and the status bytes. */
    public DataObjectList statusBytesOutcome(ErrorIndication error, short statusBytes) {
        return errorOutcome(0, error.code, statusBytes);
    }

    /** An END APPLICATION outcome whose discretionary data holds the reader's level 1 error. */
    public DataObjectList eventOutcome(ReaderEvent event) {
        return errorOutcome(event.code, 0, (short) 0);
    }

    /**
     * The error indication (DF8115: level 1, level 2 and level 3 errors, then the status bytes) in
     * new discretionary data, with the user interface request on the outcome.
     */
    private DataObjectList errorOutcome(int l1, int l2, short statusBytes) {
        initialize();
        discretionaryData = ProfileFactory.create(0xFF8106, TlvCodec.encode(0xDF8115,
                new byte[]{(byte) l1, (byte) l2, 0, (byte) (statusBytes >> 8), (byte) statusBytes, 0}));
        outcomeParameters.setStatus(OutcomeStatus.END_APPLICATION);
        outcomeParameters.setUiRequestOnOutcomePresent(true);
        outcomeComposer.outcomeParameters = outcomeParameters;
        return outcomeComposer.withDiscretionaryData(discretionaryData).withUiRequest(uiRequest).withDataRecord(dataRecord).build();
    }

    /**
     * The outcome parameter set: status, start, online response data, CVM, the presence flags
     * (UI request on outcome b8, on restart b7, data record b6, discretionary data b5), alternate
     * interface, field off request and removal timeout. Each byte starts as not applicable.
     */
    public static final class OutcomeParameters extends TerminalProfile2 {
        public OutcomeParameters() {
            super(0xDF8129, ByteArray.wrap(new byte[]{(byte) 0xF0, (byte) 0xF0, (byte) 0xF0, (byte) 0xF0, 0, (byte) 0xF0,
                    (byte) 0xFF, 0}), null);
        }

        public void setStatus(OutcomeStatus status) {
            getValue().bytes()[0] = (byte) status.code;
        }

        public void setStart(StartOption start) {
            getValue().bytes()[1] = (byte) start.code;
        }

        public Cvm cvm() {
            return Cvm.of(getValue().bytes()[3]);
        }

        public void setUiRequestOnOutcomePresent(boolean present) {
            flag(0x80, present);
        }

        public void setUiRequestOnRestartPresent(boolean present) {
            flag(0x40, present);
        }

        private void flag(int bit, boolean on) {
            byte[] value = getValue().bytes();
            value[4] = (byte) (on ? value[4] | bit : value[4] & ~bit);
        }
    }

    /** Puts the outcome's data objects together, in order. */
    public static final class OutcomeComposer {
        public OutcomeParameters outcomeParameters;
        private TerminalProfile2 discretionaryData;
        private UiRequestData uiRequest;
        private TerminalProfile2 dataRecord;

        public OutcomeComposer withDiscretionaryData(TerminalProfile2 data) {
            discretionaryData = data;
            return this;
        }

        public OutcomeComposer withUiRequest(UiRequestData request) {
            uiRequest = request;
            return this;
        }

        public OutcomeComposer withDataRecord(TerminalProfile2 record) {
            dataRecord = record;
            return this;
        }

        public DataObjectList build() {
            DataObjectList list = new DataObjectList();
            for (TerminalProfile2 item : new TerminalProfile2[]{outcomeParameters, uiRequest, discretionaryData, dataRecord}) {
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }
    }
}
