/*
 * Exercises OutcomeHandler by filling one DataStores with a cryptogram information value, optional
 * card document and POS cardholder interaction data, plus fixed terminal and configuration
 * entries, then applying the handler and taking the message it queued on the AppContext. The
 * helpers turn entries of that message's session into hex strings so each case compares status and
 * UI request bytes as text. Stores, context and flow are instance fields: each test method starts
 * fresh, but several run calls inside one method share them, and nothing in run clears an entry an
 * earlier call put.
 */
package com.s.postprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.ProfileFactory;
import com.s.builders.MessageBuilders;
import com.s.core.AppContext;
import com.s.flow.TransactionFlow;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.message.ProcessMessage;
import com.s.process.ProcessMessageBuilder;
import com.s.session.ContactlessSession;
import com.s.store.DataStores;
import com.s.tlv.CardDocument;
import com.s.tlv.CryptogramInfo;
import com.s.tlv.PhoneMessageTable;
import com.s.tlv.PosCardholderInteraction;
import com.s.tlv.TerminalInputRequestResult;
import com.s.tlv.TerminalRequirements;
import com.s.ui.UiMessageBuilder;
import com.support.util.HexUtils;
import org.junit.Test;

/**
 * The outcome after GENERATE AC: a TC approves, an ARQC goes online, an AAC tries another
 * interface when the terminal has one (declines for a device that is not a card), else ends the
 * application; a phone asking the cardholder to act ends it with start B after showing its message.
 */
public class OutcomeHandlerTest {
    private static final Identifier ID = new Identifier(IdentifierSpace.defaultSpace(), "outcome");
    private static final Identifier UI = new Identifier(IdentifierSpace.defaultSpace(), "ui");
    private static final Identifier OUTCOME = new Identifier(IdentifierSpace.defaultSpace(), "out");

    /**
     * Shared by every run call in a test method; the assertions read what the handler leaves in
     * its sent queue.
     */
    private final DataStores stores = new DataStores();
    private final AppContext app = new AppContext(stores);
    private final TransactionFlow flow = new TransactionFlow();

    private ProcessMessage run(String cid, String requirements, String thirdParty, String interaction) {
        // The registry is a static map, so both builders are put again on each call instead of
        // depending on which test ran first; the keys are the same UI and OUTCOME identifiers the
        // session below is given.
        MessageBuilders.registry.put(UI, new UiMessageBuilder());
        MessageBuilders.registry.put(OUTCOME, new ProcessMessageBuilder());
        stores.cardStore().put(new CryptogramInfo(HexUtils.hexToBytes(cid)));
        if (thirdParty != null) {
            stores.cardStore().put(new CardDocument(HexUtils.hexToBytes(thirdParty)));
        }
        if (interaction != null) {
            stores.cardStore().put(new PosCardholderInteraction(HexUtils.hexToBytes(interaction)));
        }
        stores.terminalStore().put(new TerminalInputRequestResult(HexUtils.hexToBytes("E0F8C8")));
        // any interaction with byte 3 bit 1 set: see phone
        stores.terminalStore().put(new PhoneMessageTable(HexUtils.hexToBytes("0000010000012000")));
        // Its last byte 0x0A shows up as the last of the five UI request bytes in several expected
        // outcomes, such as 030000000A.
        stores.configStore().put(ProfileFactory.create(0xDF812D, HexUtils.hexToBytes("00000A")));
        // The requirement bytes choose the AAC path: with 2000 a decline reports status 60 or 20,
        // with 0000 it reports 40.
        stores.configStore().put(new TerminalRequirements(156, HexUtils.hexToBytes(requirements)));
        ContactlessSession session = new ContactlessSession(ID, ID, ID, UI, OUTCOME, null);
        new OutcomeHandler(app).apply(null, session, flow);
        // Only the first queued message is returned; when the handler queues more, as in the phone
        // case, the test removes the rest itself.
        return app.sent.remove();
    }

    private static String value(ProcessMessage message, int tag) {
        return message.session.entries.get(tag).getValue().hexString();
    }

    /** Status, then the UI request's message, status and hold time. */
    private static String outcome(ProcessMessage message) {
        // First byte of the status entry, a space, then the first five bytes of the UI request,
        // e.g. "10 030000000A" for an approval.
        return value(message, 0xDF8129).substring(0, 2) + " " + value(message, 0xDF8116).substring(0, 10);
    }

    @Test
    public void cryptogramTypeGivesTheOutcome() {
        // CID 40 marks a TC, so status 10 is expected and the flow must be finished.
        ProcessMessage approved = run("40", "0000", null, null);
        assertEquals("10 030000000A", outcome(approved));
        assertEquals("10F0F0F080F0FF00", value(approved, 0xDF8129));
        assertTrue(flow.isFinished());
        // CID 80 marks an ARQC: status 30, and a UI request whose hold bytes are 00 instead of 0A.
        assertEquals("30 1B00000000", outcome(run("80", "0000", null, null)));
        // An AAC with requirements 2000 and no card document gives 60; adding the card document in
        // the next line turns it into 20.
        assertEquals("60 1D0000000A", outcome(run("00", "2000", null, null)));
        assertEquals("20 070000000A", outcome(run("00", "2000", "0840001231300000", null)));
        // An AAC with requirements 0000 ends the application with status 40.
        assertEquals("40 1E00000000", outcome(run("00", "0000", null, null)));
    }

    @Test
    public void phoneActionEndsTheApplicationAfterItsMessage() {
        // Interaction 000001 sets bit 1 of byte 3, which the phone message table put in run
        // matches, so a message is shown before the outcome.
        ProcessMessage shown = run("80", "0000", null, "000001");
        // see phone, not ready, hold time of the configuration
        assertEquals("200000000A", value(shown, 0xDF8116).substring(0, 10));
        // The outcome is the second message queued after the shown one, and it reports failure.
        ProcessMessage result = app.sent.remove();
        assertFalse(result.success);
        assertEquals("40 2002000003", outcome(result));
        assertEquals("4010F0F040F0FF00", value(result, 0xDF8129));
    }
}
