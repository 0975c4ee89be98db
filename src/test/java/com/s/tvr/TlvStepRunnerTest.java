/*
 * Checks TlvStepRunner set up for APPLICATION_CRYPTOGRAM with an IntRange as the allowed length.
 * Each session's ProcessingState holds a 9F26 TLV of a chosen length, or none, and run passes it
 * through a StepChain with the runner and a trailing Processor that appends to a trail. A length
 * in range marks progress complete, sets outcome CONTINUE and lets the trailing step run;
 * otherwise the session is terminated and the trail stays empty.
 */
package com.s.tvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.Outcome;
import com.s.flow.StepChain;
import com.s.state.ProcessingState;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.ranges.IntRange;
import org.junit.Test;

public class TlvStepRunnerTest {
    /** Runs the cryptogram length check (exactly 8 bytes) and then a step that records that the run went on. */
    private static List<String> run(SdkSession<ProcessingState> session) {
        List<String> trail = new ArrayList<>();
        new StepChain()
                .add(new TlvStepRunner(EmvTag.APPLICATION_CRYPTOGRAM, new IntRange(8, 8)))
                .add(new Processor() {
                    @Override
                    public void execute(SdkSession<?> s) {
                        trail.add("after");
                    }
                })
                .proceed(session);
        return trail;
    }

    private static SdkSession<ProcessingState> sessionWithCryptogram(int length) {
        // Only the length matters to the check, so the value is left as zero bytes.
        ProcessingState state = new ProcessingState(Collections.singletonList(new Tlv("9F26", new byte[length])));
        return new SdkSession<>(state, null, null);
    }

    @Test
    public void cryptogramOfTheRightLengthCompletesAndContinues() {
        SdkSession<ProcessingState> session = sessionWithCryptogram(8);

        assertEquals(Collections.singletonList("after"), run(session));
        assertTrue(session.getState().progress.isComplete());
        assertEquals(Outcome.CONTINUE, session.getOutcome());
        assertFalse(session.isTerminated());
    }

    @Test
    public void wrongLengthOrMissingCryptogramTerminates() {
        // A 7-byte cryptogram and a state with no 9F26 at all must both fail the same way.
        for (SdkSession<ProcessingState> session : List.of(sessionWithCryptogram(7),
                new SdkSession<>(new ProcessingState(Collections.emptyList()), null, null))) {
            assertTrue(run(session).isEmpty());
            assertTrue(session.isTerminated());
            assertFalse(session.getState().progress.isComplete());
            // The outcome is set only on success, so it stays null when the run ends.
            assertNull(session.getOutcome());
        }
    }
}
