/*
 * Runs DuplicateTagsCheck alone in a StepChain whose completion callback marks that the check
 * handed the session on. The session helper parses two hex strings. The already-read card data
 * goes into ProcessingData, and the new record's objects into ReadDataState. This lets each test
 * state which tags were seen before and which arrive now.
 */
package com.sdk.readchecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.dt.ByteUtils;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.engine.TerminationReason;
import com.sdk.readdata.ReadDataState;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import kotlin.Unit;
import org.junit.Test;

/** A tag that the card gives twice across its records is a card data error. */
public class DuplicateTagsCheckTest {
    private static SdkSession<ReadDataState> session(String alreadyRead, String record) {
        ProcessingData data = new ProcessingData(ByteUtils.parseTlvs(HexUtils.hexToBytes(alreadyRead)), null);
        return new SdkSession<>(new ReadDataState(ByteUtils.parseTlvs(HexUtils.hexToBytes(record))), null, null, null, data);
    }

    private static boolean run(SdkSession<ReadDataState> session) {
        // A one-element array, because the lambda cannot assign a captured local boolean.
        boolean[] proceeded = {false};
        StepChain chain = new StepChain().add(new DuplicateTagsCheck());
        chain.setOnComplete(item -> {
            proceeded[0] = true;
            return Unit.INSTANCE;
        });
        chain.proceed(session);
        return proceeded[0];
    }

    @Test
    public void newTagsLetTheReadGoOn() {
        // Neither record tag, 9F07 or 5F28, was read before (5A and 5F24 were), so the check
        // proceeds and sets no termination reason.
        SdkSession<ReadDataState> session = session("5A084761739001010010" + "5F2403251231", "9F0702FF00" + "5F28020250");
        assertTrue(run(session));
        assertFalse(session.isTerminated());
        assertNull(session.getTerminationReason());
    }

    @Test
    public void aTagReadAgainEndsTheRunWithACardDataError() {
        // 5A, read before, comes again in the record. The run stops with CARD_DATA_ERROR, and the
        // completion callback never fires.
        SdkSession<ReadDataState> session = session("5A084761739001010010", "9F0702FF00" + "5A084761739001010010");
        assertFalse(run(session));
        assertTrue(session.isTerminated());
        assertEquals(TerminationReason.CARD_DATA_ERROR, session.getTerminationReason());

        // twice within the same read as well
        assertFalse(run(session("", "9F0702FF00" + "9F0702FF00")));
    }
}
