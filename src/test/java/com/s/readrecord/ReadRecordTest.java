/*
 * Builds a one-state machine whose reading state handles ANSWER events with
 * ReadRecordResponseTask, starts the loop with ReadRecordTask, then feeds card answers through
 * answer, which posts a successful ProcessMessage carrying the answer bytes and returns what the
 * app queued next. start seeds the stores with the AFL, a flag set true, and the ODA data and TVR
 * objects the tests inspect afterwards, and it must run before any task or answer because it
 * creates data and machine. Finished runs reach completed through CompletionTask. The second test
 * calls start twice on the same instance stores.
 */
package com.s.readrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.FlagSession;
import com.gardatia.kernel.ProfileFactory;
import com.s.client.ClientContext;
import com.s.command.Command;
import com.s.core.AppContext;
import com.s.dq.ByteArrayUtils;
import com.s.emv.parser.ReadRecordParser;
import com.s.fy.SdkHandler;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.kernel.OfflineAuthData;
import com.s.kernel.ReaderOption;
import com.s.kernel.RecordResult;
import com.s.kernel.VerificationResults;
import com.s.message.ProcessMessage;
import com.s.messaging.ProcessMessageBuilders;
import com.s.state.State;
import com.s.state.StateMachineBuilder;
import com.s.store.DataContext;
import com.s.store.OutcomeFactory;
import com.s.store.TagStore;
import com.s.terminal.Session;
import com.s.terminal.TerminalMessageBuilder;
import com.support.util.HexUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The READ RECORD loop: each record the AFL lists is read in turn; the signed records go to the
 * offline authentication data; the last answer completes the kernel with success. A status word
 * other than 9000 ends it with the status bytes error, and a read with no AFL with a card data error.
 */
public class ReadRecordTest {
    private static final Identifier SDK = new Identifier(IdentifierSpace.defaultSpace(), "sdk");
    private static final Identifier START = new Identifier(IdentifierSpace.defaultSpace(), "start");
    private static final Identifier ANSWER = new Identifier(IdentifierSpace.defaultSpace(), "answer");

    private final TagStore store = new TagStore();
    private final TagStore cardStore = new TagStore();
    private final TagStore config = new TagStore();
    /**
     * Store, card store and configuration stay the same objects across both start calls in a test.
     */
    private final AppContext app = new AppContext(new DataContext(store, cardStore, config, new OutcomeFactory()));
    private final List<ProcessMessage> completed = new ArrayList<>();
    /**
     * Held here so a test can read what the loop appended from signed records.
     */
    private final OfflineAuthData odaData = new OfflineAuthData();
    private final VerificationResults tvr = new VerificationResults();
    private ReadRecordData data;
    private StateMachineBuilder machine;

    private void start(String afl) {
        ProcessMessageBuilders.builders.put(SDK, new SdkHandler());
        // All three identifiers return SDK, the key just registered in the static builders map;
        // the states are null because the test builds its own machine.
        ClientContext client = new ClientContext() {
            public Identifier sdkId() { return SDK; }
            public Identifier kernelId() { return SDK; }
            public Identifier parameters() { return SDK; }
            public State startState() { return null; }
            public State processingState() { return null; }
            public State endState() { return null; }
        };
        // ANSWER is the event the first command is sent with and the event the reading state
        // reacts to.
        data = new ReadRecordData(client, new Session(START, ANSWER), null, new TerminalMessageBuilder());
        if (afl != null) {
            store.put(new RecordResult(HexUtils.hexToBytes(afl)));
        }
        FlagSession flag = (FlagSession) ProfileFactory.create(-16777197);
        flag.set(true);
        store.put(flag);
        store.put(odaData);
        store.put(tvr);
        config.put(new ReaderOption(14647579, new byte[]{0}));

        machine = new StateMachineBuilder(data, new Identifier(IdentifierSpace.defaultSpace(), "Emv Read Record"));
        State reading = new State(new Identifier(IdentifierSpace.defaultSpace(), "reading"));
        // The parser reads the SFI through a supplier, so it sees the record currently being read
        // rather than a value fixed when the state is built.
        reading.on(ANSWER, new ReadRecordResponseTask(app, new ReadRecordTask(app),
                new ReadRecordParser(() -> data.recordBuild.sfi())));
        machine.setInitialState(reading);
        machine.setCompletionTask(new com.s.task.CompletionTask(app, data, completed::add));
    }

    private ProcessMessage answer(String hex) {
        // A successful message with event ANSWER and the raw answer bytes, as the card would
        // return them.
        machine.handle(new ProcessMessage(null, null, true, null, ANSWER, HexUtils.hexToBytes(hex), null));
        return app.sent.remove();
    }

    private static String value(ProcessMessage message, int tag) {
        return ByteArrayUtils.toHexString(message.session.entries.get(tag).getValue().bytes());
    }

    @Test
    public void recordsAreReadInTurnAndSignedOnesKept() {
        // The AFL entry names SFI 1 (08 is the SFI shifted left by three), records 01 to 02, and
        // one signed record, so only record 1 goes to the ODA data.
        start("08010201");
        // The first READ RECORD asks for record 01; the entry at -16777190 is the one that becomes
        // 02 for the next read.
        new ReadRecordTask(app).execute(null, data, machine);
        ProcessMessage first = app.sent.remove();
        assertEquals(Command.READ_RECORD, first.command);
        assertEquals(ANSWER, first.event);
        assertEquals("01", value(first, -16777191));
        assertEquals("01", value(first, -16777190));

        // Template 70 of length 05 holding 5A 03 476173; the template content, without its 70 05
        // header, is what the ODA data keeps.
        ProcessMessage second = answer("70055A03476173" + "9000");
        assertEquals("02", value(second, -16777190));
        // The last record listed in the AFL, so this answer completes the run instead of sending
        // another read.
        ProcessMessage result = answer("70045F2401269000");
        assertTrue(result.success);
        assertNull(result.session);
        assertEquals(List.of(result), completed);
        assertEquals("5A03476173", odaData.value().toHexString());
        assertEquals("476173", cardStore.get(0x5A).getValue().hexString());
        // A clean read leaves all five TVR bytes at zero.
        assertEquals("0000000000", tvr.getValue().hexString());
    }

    @Test
    public void statusWordOrNoRecordsEndTheRead() {
        // One record only, so the first answer, a bare 6A83, is judged by its status word.
        start("08010101");
        new ReadRecordTask(app).execute(null, data, machine);
        app.sent.remove();
        ProcessMessage result = answer("6A83");
        assertFalse(result.success);
        // level 2: status bytes; then the status word
        assertEquals("0003006A8300", value(result, OutcomeFactory.ERROR_INDICATION));
        assertTrue(machine.isComplete());

        start(null);
        // CardReadTask checks for an AFL before delegating to ReadRecordTask and queues the error
        // message itself.
        new CardReadTask(app, new ReadRecordTask(app)).execute(null, data, machine);
        ProcessMessage error = app.sent.remove();
        // level 2: card data error
        assertEquals("000600000000", value(error, OutcomeFactory.ERROR_INDICATION));
    }
}
