/*
 * Exercises the selection steps over a TransactionSession whose KernelConfig holds the select and
 * process keys and whose Outcome holds the current key. Builders are looked up in two static
 * registries, which are cleared after each case. Outcomes travel as OperationRequests whose
 * RequestPayload card session carries the error indication under DF8115. The cases read its second
 * byte as the error code, and read the status word bytes when the card answered with an error.
 * CardReaderSession is checked both for its answers to card responses and for a dispatch that
 * throws.
 */
package com.s.fo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.CardSession;
import com.s.builder.BuilderRegistry;
import com.s.callback.StepCallback;
import com.s.cardbuilder.CardMessageBuilder;
import com.s.context.AppContext;
import com.s.data.TagValue;
import com.s.kernel.KernelLifecycle;
import com.s.key.KernelKey;
import com.s.message.OperationRequest;
import com.s.parser.EmvCardParser;
import com.s.payload.RequestPayload;
import com.s.selectbuilder.SelectMessageBuilder;
import com.s.transaction.CandidateQueue;
import com.s.transaction.TransactionSession;
import com.sdk.session.ReaderSession;
import com.sdk.state.ReaderModel;
import com.sdk.state.ReaderState;
import com.support.util.HexUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** Application selection: the select request, the empty candidate list, and the card's directory answer. */
public class SelectionStepsTest {
    private static final int ERROR_INDICATION = 0xDF8115;
    private final KernelKey selectKey = new KernelKey("select");
    private final KernelKey processKey = new KernelKey("process");
    private final KernelKey current = new KernelKey("current");
    /**
     * Records whether the steps prepared and started the kernel.
     */
    private final KernelLifecycle lifecycle = new KernelLifecycle();
    private final AppContext app = new AppContext(new ReaderModel(new ReaderState()), lifecycle);
    private final CardSession parameters = new CardSession();
    private final TransactionSession session = new TransactionSession(new ReaderSession.Reader("nfc"),
            new ReaderSession.Kernels(null, null),
            new TransactionSession.KernelConfig(selectKey, processKey, parameters),
            new TransactionSession.Transceiver(new KernelKey("card")),
            new TransactionSession.Outcome(current, new KernelKey("next")), TagValue.of("A0000000031010"));
    private final StepCallback callback = new StepCallback();

    @After
    public void clear() {
        BuilderRegistry.BUILDERS.clear();
        com.sdk.registry.BuilderRegistry.builders.clear();
    }

    /**
     * Reads the six-byte DF8115 value from the card session of a sent request.
     */
    private static byte[] indication(OperationRequest sent) {
        return ((RequestPayload) sent.payload()).card.get(ERROR_INDICATION).getValue().toBytes();
    }

    @Test
    public void selectRequestKeepsTheTransactionTypeAndSendsTheParameters() {
        OperationRequest request = new OperationRequest(selectKey, new RequestPayload(null, null, card(), false));
        SelectionRequestStep step = new SelectionRequestStep(app);
        // With no builder under the select key, the step throws before sending anything.
        assertThrows(SecurityException.class, () -> step.process(request, session, callback));
        assertTrue(app.sent.isEmpty());

        BuilderRegistry.BUILDERS.put(selectKey, new SelectMessageBuilder(new KernelKey("reader")));
        CandidateQueue earlier = new CandidateQueue();
        session.queue = earlier;
        step.process(request, session, callback);
        assertTrue(lifecycle.prepared && lifecycle.started);
        assertNotSame(earlier, session.queue);
        // Transaction type 20 comes from tag 156 (0x9C) of the request's card session, and 0102
        // from its negative tag.
        assertArrayEquals(new byte[]{0x20}, session.transactionType.getValue().toBytes());
        assertArrayEquals(new byte[]{0x01, 0x02}, session.proprietaryData.getValue().toBytes());
        OperationRequest sent = app.sent.get(0);
        assertEquals("reader", sent.target().name);
        // The parameters session is sent as the same instance.
        assertSame(parameters, ((RequestPayload) sent.payload()).card);
        assertSame(current, callback.state().key);
    }

    private static CardSession card() {
        CardSession card = new CardSession();
        card.put(156, TagValue.of("20"));
        card.put(-16777207, TagValue.of("0102"));
        return card;
    }

    @Test
    public void emptyCandidateListIsReportedAndFinishes() {
        BuilderRegistry.BUILDERS.put(processKey, new CardMessageBuilder(new KernelKey("outcome")));
        session.queue = new CandidateQueue();
        SelectionResumeStep step = new SelectionResumeStep(app, new SelectApplicationProcessor(app));
        step.process(null, session, callback);

        assertTrue(lifecycle.started);
        assertEquals(1, app.sent.size());
        assertEquals("outcome", app.sent.get(0).target().name);
        // Byte 1 is 0x0A for the empty candidate list, and the other bytes stay zero.
        assertArrayEquals(new byte[]{0, 0x0A, 0, 0, 0, 0}, indication(app.sent.get(0)));
        assertEquals(0, session.config.bytes().length);
        assertTrue(callback.state().finished);
    }

    @Test
    public void cardAnswersGoToTheirCallbacks() {
        BuilderRegistry.BUILDERS.put(processKey, new CardMessageBuilder(new KernelKey("outcome")));
        List<OperationRequest> dispatched = new ArrayList<>();
        // The dispatcher lambda records each request whose answer parses without error.
        CardReaderSession reader = new CardReaderSession(app, session,
                new SelectionDispatcher((request, s, c) -> dispatched.add(request)), new EmvCardParser(null));
        OperationRequest request = new OperationRequest(selectKey, null);

        // The error status word 6A82 gives code 03, is copied into bytes 3 and 4, and finishes the
        // callback.
        reader.onResponse(request, callback, HexUtils.hexToBytes("6A82"));
        assertArrayEquals(new byte[]{0, 0x03, 0, 0x6A, (byte) 0x82, 0}, indication(app.sent.get(0)));
        assertTrue(callback.state().finished);

        // An answer whose 84 is empty gives code 04.
        reader.onResponse(request, new StepCallback(), HexUtils.hexToBytes("6F0284009000"));
        assertEquals(0x04, indication(app.sent.get(1))[1]);

        // A well-formed answer: a 14-byte 84, then an A5 holding BF0C with one 61 entry that
        // carries a 4F AID and an 87 byte, then 9000.
        reader.onResponse(request, new StepCallback(), HexUtils.hexToBytes("6F23840E325041592E5359532E4444463031"
                + "A511BF0C0E610C4F07A0000000031010870101" + "9000"));
        assertEquals(List.of(request), dispatched);
        assertEquals(1, session.candidateAids.size());
        assertEquals(0x61, session.candidateAids.get(0).tag());
        // The good answer sends no outcome, so the count stays at the two error messages.
        assertEquals(2, app.sent.size());
    }

    @Test
    public void anEmptyDirectoryIsAParsingError() {
        BuilderRegistry.BUILDERS.put(processKey, new CardMessageBuilder(new KernelKey("outcome")));
        CardReaderSession reader = new CardReaderSession(app, session,
                new SelectionDispatcher((request, s, c) -> { }), new EmvCardParser(null));
        // A bare status word with no template is also reported as code 04.
        reader.onResponse(new OperationRequest(selectKey, null), callback, HexUtils.hexToBytes("9000"));
        assertEquals(0x04, indication(app.sent.get(0))[1]);
    }

    @Test
    public void aFailedProcessMessageDeliversNoOutcome() {
        // The same key serves as both builder and message key here.
        com.sdk.kernel.KernelKey builder = new com.sdk.kernel.KernelKey("builder");
        com.sdk.registry.BuilderRegistry.builders.put(builder,
                (com.sdk.builders.ProcessMessageBuilder) (key, data, last) -> new com.sdk.messages.Message(key, data, last));
        // An AppContext whose dispatch always throws, so sending the process message fails.
        AppContext offline = new AppContext(new ReaderModel(new ReaderState()), lifecycle) {
            @Override
            public void dispatch(com.sdk.messages.Message message) {
                throw new IllegalStateException("not sent");
            }
        };
        List<Object> delivered = new ArrayList<>();
        // Only the reader and kernel keys are set; the other session parts and the dispatcher are
        // null.
        CardReaderSession reader = new CardReaderSession(offline, new TransactionSession(new ReaderSession.Reader("nfc"),
                new ReaderSession.Kernels(builder, builder), null, null, null, null), null, new EmvCardParser(delivered::add));
        assertThrows(IllegalStateException.class, () -> reader.execute(null));
        // The exception escapes execute before the parser's consumer sees anything.
        assertTrue(delivered.isEmpty());
    }
}
