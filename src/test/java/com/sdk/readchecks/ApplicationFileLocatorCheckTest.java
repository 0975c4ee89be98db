/*
 * Places ApplicationFileLocatorCheck ahead of a step that only records "read records", in an inner
 * chain that session.runChain starts. That inner chain sits inside an outer chain, just before an
 * "after read" step. The ran trail shows where control went. Control passes into the records step
 * when an AFL is present. Otherwise it goes straight to the outer chain's next step.
 */
package com.sdk.readchecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.chain.ChainStep;
import com.sdk.readdata.AflEntry;
import com.sdk.readdata.ReadDataState;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The AFL is read into one entry per file; a card without one is read: remove card, no records read. */
public class ApplicationFileLocatorCheckTest {
    /**
     * The names of the steps reached, in order, within one test.
     */
    private final List<String> ran = new ArrayList<>();

    private SdkSession<Object> run(ReadDataState state) {
        // It records its run but never proceeds, so "after read" stays unrun whenever this step is
        // reached.
        ChainStep<Object> readRecords = (chain, item) -> ran.add("read records");
        StepChain checks = new StepChain().add(new ApplicationFileLocatorCheck()).add(readRecords);
        // runChain runs the checks with the given state. The after step is reached only when the
        // inner chain gives up control.
        Processor start = session -> session.runChain(s -> state, checks);
        ChainStep<Object> after = (chain, item) -> ran.add("after read");
        SdkSession<Object> session = new SdkSession<>(null, null, null);
        new StepChain().add(start).add(after).proceed(session);
        return session;
    }

    @Test
    public void aflEntriesGiveTheFilesToRead() {
        // An AFL of three 4-byte entries: 08010100, 10010301 and F0020200.
        ReadDataState state = new ReadDataState(List.of(), new Tlv("94", HexUtils.hexToBytes("08010100" + "10010301" + "F0020200")));
        SdkSession<Object> session = run(state);
        assertEquals(List.of("read records"), ran);
        // In each expected entry, the fourth value is the first byte shifted right by three: 08
        // gives 1, 10 gives 2 and F0 gives 30. The second, third and last values are bytes two,
        // three and four as given.
        assertEquals(List.of(new AflEntry(0x0C, 1, 1, 1, 0), new AflEntry(0x14, 1, 3, 2, 1), new AflEntry(0xF4, 2, 2, 30, 0)),
                state.aflEntries);
        assertFalse(session.isHalted());
        assertTrue(session.getUiRequests().isEmpty());
    }

    @Test
    public void noAflEndsTheReadWithRemoveCard() {
        // This state is built without a 94 object.
        ReadDataState state = new ReadDataState(List.of());
        SdkSession<Object> session = run(state);
        assertEquals(List.of("after read"), ran);
        // The session halts with one remove-card request, and no AFL entries are produced.
        assertTrue(session.isHalted());
        assertEquals(List.of(new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD, UiRequest.Status.CARD_READ_SUCCESSFULLY)),
                session.getUiRequests());
        assertTrue(state.aflEntries.isEmpty());
    }
}
