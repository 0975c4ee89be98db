/*
 * Feeds reader answers to AccessoryResponseHandler after storing a requested AC type of 80 and a
 * DF812D value in the config store. Builders registered for the UI and outcome ids let the handler
 * send messages that land in app.sent, and the two continuation steps record "cda" or "outcome" in
 * continued. Each answer call builds new stores, context, flow and session, so only continued and
 * the static registry carry over between calls.
 */
package com.s.postprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.ProfileFactory;
import com.s.builders.MessageBuilders;
import com.s.core.AppContext;
import com.s.flow.TransactionFlow;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.message.ProcessMessage;
import com.s.message.ReaderMessage;
import com.s.process.ProcessMessageBuilder;
import com.s.session.ContactlessSession;
import com.s.store.DataStores;
import com.s.tlv.ReferenceControlParameter;
import com.s.ui.UiMessageBuilder;
import com.support.util.HexUtils;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's answer to GENERATE AC (an ARQC asked for): its data objects are stored and shown as
 * read, then the step for the signed dynamic data (9F4B) goes on when it is there, else the other;
 * missing data, another cryptogram and status bytes end the application with their error.
 */
public class AccessoryResponseHandlerTest {
    private static final Identifier ID = new Identifier(IdentifierSpace.defaultSpace(), "accessory");
    private static final Identifier UI = new Identifier(IdentifierSpace.defaultSpace(), "ui");
    private static final Identifier OUTCOME = new Identifier(IdentifierSpace.defaultSpace(), "out");

    private final List<String> continued = new ArrayList<>();
    private AppContext app;
    private DataStores stores;
    private ContactlessSession session;
    private TransactionFlow flow;

    private void answer(String response) {
        MessageBuilders.registry.put(UI, new UiMessageBuilder());
        MessageBuilders.registry.put(OUTCOME, new ProcessMessageBuilder());
        stores = new DataStores();
        app = new AppContext(stores);
        flow = new TransactionFlow();
        // Answers with 9F27 80 match this; a 9F27 of 40 does not.
        ReferenceControlParameter requested = new ReferenceControlParameter();
        requested.setAcType((byte) 0x80);
        stores.terminalStore().put(requested);
        stores.configStore().put(ProfileFactory.create(0xDF812D, HexUtils.hexToBytes("00000A")));
        // UI and OUTCOME are the ids the builders above are registered under.
        session = new ContactlessSession(ID, ID, ID, UI, OUTCOME, null);
        new AccessoryResponseHandler(app, (m, s, f) -> continued.add("cda"), (m, s, f) -> continued.add("outcome"))
                .apply(new ReaderMessage(ID, ID, HexUtils.hexToBytes(response), null), session, flow);
    }

    /**
     * Reads a tag's value from the sent message's session as hex.
     */
    private static String value(ProcessMessage message, int tag) {
        return message.session.entries.get(tag).getValue().hexString();
    }

    @Test
    public void dataObjectsAreStoredShownAndHandedOn() {
        // Template 77 of 0E = 14 bytes (4 + 5 + 5) with 9F27 80, 9F36 0001 and 9F4B, then status
        // 9000: 9F36 is stored, three records are kept, and a UI message is sent.
        answer("770E" + "9F270180" + "9F36020001" + "9F4B02AABB" + "9000");
        assertEquals("0001", stores.cardStore().get(0x9F36).getValue().hexString());
        assertEquals(3, session.records.size());
        // clear display, card read successfully, no hold time
        assertEquals("1E04000000", value(app.sent.remove(), 0xDF8116).substring(0, 10));
        // 9F27 00 with no 9F4B takes the other step, so together continued reads cda then outcome.
        answer("7709" + "9F270100" + "9F36020001" + "9000");
        assertEquals(List.of("cda", "outcome"), continued);
    }

    @Test
    public void errorsEndTheApplication() {
        // Only 9F27 in the template: the flow finishes, DF8129 starts with 40, and the error entry
        // carries 0001.
        answer("7704" + "9F270180" + "9000");
        ProcessMessage missing = app.sent.remove();
        assertTrue(flow.isFinished());
        assertEquals("40", value(missing, 0xDF8129).substring(0, 2));
        // error indication: level 2 card data missing
        assertEquals("DF8115060001000000" + "00", value(missing, 0xFF8106));
        // 9F27 40 differs from the requested 80 and gives 0006 in the same error layout.
        answer("7709" + "9F270140" + "9F36020001" + "9000");
        assertEquals("DF8115060006000000" + "00", value(app.sent.remove(), 0xFF8106));
        // Status 6985 alone gives 0003, with the status bytes inside the error entry.
        answer("6985");
        assertEquals("DF8115060003006985" + "00", value(app.sent.remove(), 0xFF8106));
        // None of the error answers reached either continuation step.
        assertTrue(continued.isEmpty());
    }
}
