/*
 * Runs PpseSelectProcessor and then CombinationSelector through a StepChain on an SdkSession whose
 * CardReader is a stub: each command is recorded as hex in sent and answered from a map keyed by
 * that hex, with 6A82 for any command the map lacks. Candidates get rising priorities in the order
 * the aids are passed, so the expected command order follows the test's own arguments, and the
 * assertions read the PPSE answer, the chosen SELECT answer and the termination state from the
 * session.
 */
package com.s.ppse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.callback.CompletionListener;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.s.ppsestate.PpseState;
import com.s.reader.CardReader;
import com.s.session.CompletionReason;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.support.util.HexUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The PPSE is selected by name; then the candidates are selected in priority order until one
 * answers 9000, and a run whose candidates all fail completes as exhausted.
 */
public class PpseSelectionTest {
    /**
     * Every command the stub receives, in order, so a test can check the exact sequence sent to
     * the card.
     */
    private final List<String> sent = new ArrayList<>();

    private SdkSession<PpseState> run(Map<String, String> answers, String... aids) {
        SdkSession<PpseState> session = new SdkSession<>(new PpseState(List.of(), (byte) 0), null);
        session.setCardReader(new CardReader() {
            @Override
            public byte[] transceive(byte[] command) {
                String hex = com.s.dq.ByteArrayUtils.toHexString(command);
                sent.add(hex);
                // Any command the map does not name fails with 6A82, so a test lists only the
                // answers that succeed.
                return HexUtils.hexToBytes(answers.getOrDefault(hex, "6A82"));
            }

            @Override
            public void addCompletionListener(CompletionListener listener) {
            }
        });
        // Tag 87 carries the priority: the first aid gets 01, the second 02, and so on.
        int priority = 1;
        for (String aid : aids) {
            session.getCandidateList().candidates.add(new Candidate(aid, aid, "03",
                    new Tlv("87", new byte[]{(byte) priority++}), null, new Tlv("9F29"), false, false, false, false, null));
        }
        // The PPSE select runs before the selector, which relies on the candidate list filled
        // above.
        new StepChain().add(new PpseSelectProcessor()).add(new CombinationSelector()).proceed(session);
        return session;
    }

    @Test
    public void firstCandidateThatAnswersIsSelected() {
        // SELECT by name: header 00A40400, length 0E, the 14-byte name, then Le 00.
        String ppse = "00A404000E325041592E5359532E444446303100";
        // The first candidate is absent from the map and gets 6A82; the second answers 6F01AA9000
        // and is chosen.
        SdkSession<PpseState> session = run(Map.of(ppse, "6F009000", "00A4040007A000000003101000", "6F01AA9000"),
                "A0000000041010", "A0000000031010");
        assertEquals(List.of(ppse, "00A4040007A000000004101000", "00A4040007A000000003101000"), sent);
        // The stored answer keeps only the data: 6F009000 becomes 6F00 once the status word is
        // removed.
        assertArrayEquals(new byte[]{0x6F, 0x00}, session.data().getPpseResponse().getData());
        assertArrayEquals(new byte[]{0x6F, 0x01, (byte) 0xAA}, session.getSelectResponse().getData());
        assertFalse(session.isTerminated());
    }

    @Test
    public void failingCandidatesExhaustTheRun() {
        // With an empty map every command, the PPSE select included, gets 6A82.
        SdkSession<PpseState> session = run(Map.of(), "A0000000041010");
        assertNull(session.getSelectResponse());
        assertTrue(session.isTerminated());
        assertEquals(CompletionReason.CANDIDATES_EXHAUSTED, session.getCompletionReason());
    }
}
