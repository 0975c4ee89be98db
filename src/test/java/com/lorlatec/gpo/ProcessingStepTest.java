/*
 * Checks how ProcessingStep reacts to a processing-options reply and how StatusUpdateProcessor
 * marks status flags. Each run wraps the processor in an inner chain fed by a
 * ResponseResultProvider over the reply and makes that the first step of an outer chain. It then
 * records whether the outer chain's next step ran. For failed replies, the session's termination,
 * outcome and try-again type show how the run ended.
 */
package com.lorlatec.gpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardatia.gpo.ProcessingOptionsData;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.lorlatec.response.ResponseResultProvider;
import com.lorlatec.status.StatusUpdateProcessor;
import com.s.dn.ByteFlagSet;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.Outcome;
import com.s.flow.StepChain;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import org.junit.Test;

/** The GPO reply's checks: a success goes on, "command not allowed" asks for the card again, other errors end the application. */
public class ProcessingStepTest {
    private static ProcessingData data() {
        // Holds a tag 5A entry; the status update test compares data with and without it to show
        // that the primary flags' eighth bit follows it.
        return new ProcessingData(List.of(new Tlv("5A", new byte[]{0x47, 0x61})), null);
    }

    private static SdkSession<ProcessingData> run(ProcessingOptionsResponse reply, ProcessingData data, boolean[] after) {
        SdkSession<ProcessingData> session = new SdkSession<>(data, null, null, null, data);
        Processor gpo = s -> s.runChain(new ResponseResultProvider(reply), new StepChain().add(new ProcessingStep()));
        // The second outer step sets after only when the inner chain finishes and control returns
        // to the outer chain; a run that ends the application or asks for the card again never
        // reaches it.
        new StepChain().add(gpo).add((chain, item) -> after[0] = true).proceed(session);
        return session;
    }

    private static ProcessingOptionsResponse failed(int sw1, int sw2) {
        ProcessingOptionsResponse reply = new ProcessingOptionsResponse();
        // The error carries just the two status bytes sw1 and sw2.
        reply.setError(new GetProcessingOptionsError(new byte[]{(byte) sw1, (byte) sw2}));
        return reply;
    }

    @Test
    public void successfulReplyGoesOn() {
        ProcessingOptionsResponse reply = new ProcessingOptionsResponse();
        // Reply content with a single two-byte tag 82 entry is enough for the step to treat the
        // reply as a success.
        reply.setContent(new ProcessingOptionsData(List.of(new Tlv("82", new byte[]{0x19, (byte) 0x80}))));
        boolean[] after = {false};
        SdkSession<ProcessingData> session = run(reply, data(), after);
        assertTrue(after[0]);
        assertFalse(session.isTerminated());
    }

    @Test
    public void commandNotAllowedAsksForTheCardAgain() {
        boolean[] after = {false};
        // With status 69 86 the outer step is skipped, the session is terminated, and the outcome
        // is TRY_AGAIN with the CD_CVM try-again type.
        SdkSession<ProcessingData> session = run(failed(0x69, 0x86), data(), after);
        assertFalse(after[0]);
        assertTrue(session.isTerminated());
        assertEquals(Outcome.TRY_AGAIN, session.getOutcome());
        assertEquals(TryAgainOutcomeType.CD_CVM, session.getTryAgainType());
    }

    @Test
    public void otherErrorEndsTheApplication() {
        boolean[] after = {false};
        // Status 6A 81 also skips the outer step, but the outcome is END_APPLICATION rather than a
        // try-again.
        SdkSession<ProcessingData> session = run(failed(0x6A, 0x81), data(), after);
        assertFalse(after[0]);
        assertEquals(Outcome.END_APPLICATION, session.getOutcome());
    }

    @Test
    public void statusUpdateMarksTheFlagsAndCopiesTheAccountState() {
        // Each pass builds its own ProcessingData, so flags set in the first pass cannot carry
        // into the second.
        for (boolean withAccount : new boolean[]{true, false}) {
            ProcessingData data = withAccount ? data() : new ProcessingData(List.of(), null);
            SdkSession<ProcessingData> session = new SdkSession<>(data, null, null, null, data);
            // An empty reply is enough here: isUpdated is set in both passes, and bit eight
            // follows only whether the data holds the tag 5A entry.
            Processor update = s -> s.runChain(new ResponseResultProvider(new ProcessingOptionsResponse()),
                    new StepChain().add(new StatusUpdateProcessor()));
            new StepChain().add(update).proceed(session);
            assertTrue(data.statusFlags().isUpdated());
            assertEquals(withAccount, data.statusFlags().getPrimaryFlags().isSet(ByteFlagSet.Bit.EIGHTH));
        }
    }
}
