/*
 * Checks that the cryptogram check, the signed-dynamic-data check and the AFL length check,
 * chained in that order, let a run finish only when the tags hold a cryptogram, signed data and an
 * AFL made of whole entries. Each test builds a tag list and runs the chain on a session over a
 * fresh ProcessingState. It then reads back whether the chain's completion callback fired. The new
 * state is handed back through a one-element array so the test can also check its progress flag.
 */
package com.lorlatec.afl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorlatec.cryptogram.CryptogramPresenceCheck;
import com.lorlatec.cryptogram.SdadPresenceCheck;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.s.state.ProcessingState;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AflAndCryptogramChecksTest {
    private static final Tlv CRYPTOGRAM = new Tlv("9F26", HexUtils.hexToBytes("1122334455667788"));
    private static final Tlv SDAD = new Tlv("9F4B", new byte[64]);

    /** Runs the checks of the full ODA path in order and tells whether the run got through them all. */
    private static boolean runChecks(List<Tlv> tlvs, ProcessingState[] state) {
        state[0] = new ProcessingState(tlvs);
        // One-element array, because the completion lambda can only capture an effectively final
        // local; the state parameter uses the same trick to hand the new ProcessingState back to
        // the caller.
        boolean[] completed = {false};
        StepChain chain = new StepChain().add(new CryptogramPresenceCheck()).add(new SdadPresenceCheck())
                .add(new AflLengthCheck());
        chain.setOnComplete(item -> {
            completed[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        SdkSession<ProcessingState> session = new SdkSession<>(state[0], null, null);
        chain.proceed(session);
        // Each run must either reach the completion callback or be terminated, never both and
        // never neither.
        assertEquals(!completed[0], session.isTerminated());
        return completed[0];
    }

    private static List<Tlv> tlvs(String afl, Tlv... others) {
        List<Tlv> list = new ArrayList<>(List.of(others));
        // A null AFL leaves tag 94 out entirely, while an empty string still adds the tag with no
        // bytes, so the two cases reach the check differently.
        if (afl != null) {
            list.add(new Tlv("94", HexUtils.hexToBytes(afl)));
        }
        return list;
    }

    @Test
    public void wholeAflEntriesPassAndMarkTheCheckComplete() {
        ProcessingState[] state = new ProcessingState[1];
        // Eight bytes, two whole four-byte entries.
        assertTrue(runChecks(tlvs("0801010010010301", CRYPTOGRAM, SDAD), state));
        assertTrue(state[0].progress.isComplete());
    }

    @Test
    public void partialEmptyOrMissingAflEndsTheRun() {
        ProcessingState[] state = new ProcessingState[1];
        // Seven bytes (one whole entry plus three stray bytes), an empty tag and no tag at all;
        // each run replaces state[0], so the progress check sees only that run's state.
        for (String afl : new String[]{"08010100100103", "", null}) {
            assertFalse(afl, runChecks(tlvs(afl, CRYPTOGRAM, SDAD), state));
            assertFalse(state[0].progress.isComplete());
        }
    }

    @Test
    public void missingCryptogramOrSignedDataEndsTheRun() {
        ProcessingState[] state = new ProcessingState[1];
        // A four-byte AFL, one whole entry, so each of these runs lacks only the tag it leaves
        // out.
        assertFalse(runChecks(tlvs("08010100", SDAD), state));
        assertFalse(runChecks(tlvs("08010100", CRYPTOGRAM), state));
    }
}
