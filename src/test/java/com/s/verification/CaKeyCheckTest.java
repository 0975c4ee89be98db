package com.s.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.cardauth.CardAuthState;
import com.s.dn.ByteFlagSet;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import org.junit.Test;

/**
 * Card authentication needs the card's five objects and the terminal's CA key: then ODA counts as
 * performed and the checks go on; else the TVR says CDA failed and ICC data missing, and the run ends.
 */
public class CaKeyCheckTest {
    private static final TerminalCAPublicKey KEY = new TerminalCAPublicKey(new byte[]{(byte) 0xC1, 0x23}, new byte[]{0x03});

    private static SdkSession<CardAuthState> run(Tlv remainder, TerminalCAPublicKey key) {
        CardAuthState state = new CardAuthState("A000000003", new Tlv("8F", new byte[]{0x09}),
                new Tlv("90", new byte[]{0x6A, 0x02}), new Tlv("9F32", new byte[]{0x03}), remainder,
                new Tlv("9F4B", new byte[]{0x6A, 0x05}), key);
        ProcessingData data = new ProcessingData(List.of(), null);
        data.getTerminalDataRepository().setEighth(true);
        SdkSession<CardAuthState> session = new SdkSession<>(state, null, null, null, data);
        new StepChain().add(new CaKeyCheck()).proceed(session);
        return session;
    }

    private static String tvr(SdkSession<?> session) {
        return session.processingData().getTerminalDataRepository().getSummary();
    }

    @Test
    public void completeDataWithAKeyGoesOn() {
        SdkSession<CardAuthState> session = run(new Tlv("92", new byte[]{0x11}), KEY);
        assertFalse(session.isTerminated());
        assertEquals("0000000000", tvr(session));
        assertTrue(session.processingData().getStatusRepository().firstByteFlags.isSet(ByteFlagSet.Bit.EIGHTH));
    }

    @Test
    public void missingDataOrKeyFailsCardAuthentication() {
        for (SdkSession<CardAuthState> session : List.of(run(new Tlv("92"), KEY), run(new Tlv("92", new byte[]{0x11}), null))) {
            assertTrue(session.isTerminated());
            // byte 1: CDA failed (bit 3), ICC data missing (bit 6); ODA counts as performed
            assertEquals("2400000000", tvr(session));
            assertTrue(session.processingData().getStatusRepository().firstByteFlags.isSet(ByteFlagSet.Bit.EIGHTH));
        }
    }
}
