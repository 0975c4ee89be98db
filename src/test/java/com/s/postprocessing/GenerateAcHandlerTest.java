package com.s.postprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TransactionCommands;
import com.s.apdu.CommandType;
import com.s.core.AppContext;
import com.s.flow.TransactionFlow;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.message.ReaderMessage;
import com.s.session.ContactlessSession;
import com.s.state.State;
import com.s.state.StateId;
import com.s.store.DataStores;
import com.s.tlv.ApplicationCapabilities;
import com.s.tlv.ApplicationInterchangeProfile;
import com.s.tlv.FeatureSupport;
import com.s.tlv.KernelConfiguration;
import com.s.tlv.TerminalVerificationResults;
import org.junit.Test;

/**
 * GENERATE AC's reference control parameter: no CDA without offline authentication; past the CVM
 * limit an online request when both kernel and card support on-device CVM, without CDA; a pending
 * decision asks CDA only of a card that supports it; otherwise CDA is asked.
 */
public class GenerateAcHandlerTest {
    private static final Identifier ID = new Identifier(IdentifierSpace.defaultSpace(), "gac");

    /** The reference control parameter sent, in hex, after the decision given. */
    private static String rcp(boolean odaFlag, boolean cvmExceeded, boolean pending, String aip, String capabilities) {
        DataStores stores = new DataStores();
        TerminalVerificationResults tvr = new TerminalVerificationResults();
        tvr.setCvmLimitExceeded(cvmExceeded);
        stores.terminalStore().put(tvr);
        TransactionCommands commands = new TransactionCommands(-16777204);
        if (!pending) {
            commands.approveOffline();
        }
        stores.terminalStore().put(commands);
        FeatureSupport flag = (FeatureSupport) ProfileFactory.create(-16777197);
        flag.set(odaFlag);
        stores.terminalStore().put(flag);
        stores.terminalStore().put(ProfileFactory.create(0xDF8107, new byte[]{0x12, 0x34}));
        stores.cardStore().put(new ApplicationInterchangeProfile(new byte[]{(byte) Integer.parseInt(aip, 16), 0}));
        if (capabilities != null) {
            stores.cardStore().put(new ApplicationCapabilities(new byte[]{0x01, (byte) Integer.parseInt(capabilities, 16), 0}));
        }
        stores.configStore().put(new KernelConfiguration(new byte[]{0x20}));
        AppContext app = new AppContext(stores);
        State next = new State(StateId.create(), "NEXT");
        TransactionFlow flow = new TransactionFlow();

        new GenerateAcHandler(app).apply(null, new ContactlessSession(ID, ID, ID, ID, ID, next), flow);

        ReaderMessage command = (ReaderMessage) app.sent.remove();
        assertEquals(CommandType.GENERATE_AC, command.commandType);
        assertEquals("1234", command.session.entries.get(0xDF8107).getValue().hexString());
        assertSame(next, flow.step());
        return command.session.entries.get(0xDF8114).getValue().hexString();
    }

    @Test
    public void cdaAndOnlineRequestFollowTheDecision() {
        // TC decided: CDA requested (bit 5) unless offline authentication is off
        assertEquals("50", rcp(true, false, false, "01", null));
        assertEquals("40", rcp(false, false, false, "01", null));
        // past the CVM limit with on-device CVM on both sides: ARQC, no CDA
        assertEquals("80", rcp(true, true, true, "03", null));
        assertEquals("00", rcp(true, true, true, "01", null));
        // still pending: CDA only when the card's capabilities say so
        assertEquals("10", rcp(true, false, true, "01", "01"));
        assertEquals("00", rcp(true, false, true, "01", null));
    }
}
