/*
 * Drives CardIdCheck through a one-step StepChain over a hand-built session, then reads back
 * whether the run was terminated and what TVR summary it left. Each case comes from run, which
 * fixes the card's 9F7C value and the Build value. As a result, only the kept id and the reference
 * data change between cases.
 */
package com.s.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.card.CardInfo;
import com.s.cardauth.CardAuthState;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import org.junit.Test;

/**
 * The card id check: without choice or even_2 it passes; with even_2 the card's id must equal the
 * kept one; with choice the reference data must match first. A mismatch sets CDA failed and ends the run.
 */
public class CardIdCheckTest {
    /**
     * The choice and even2 flags go onto ProcessingData. The reference data goes onto the
     * CardAuthState, and kept becomes the CardInfo id.
     */
    private static SdkSession<CardAuthState> run(boolean choice, boolean even2, byte[] reference, byte[] kept) {
        // The 9F7C object carries 01 02, the value the kept id is compared with: kept 01 02
        // matches and 01 03 does not.
        ProcessingData data = new ProcessingData(List.of(new Tlv("9F7C", new byte[]{0x01, 0x02})), null);
        data.choice = choice;
        data.even_2 = even2;
        // When choice is set, the reference data is matched against this Build value 0A: reference
        // 0A passes and 0B fails.
        data.Build().Build = new byte[]{0x0A};
        data.setCardInfo(new CardInfo(kept));
        CardAuthState state = new CardAuthState("A000000003", new Tlv("8F"), new Tlv("90"), new Tlv("9F32"), new Tlv("92"),
                new Tlv("9F4B"), null);
        state.referenceData = reference;
        SdkSession<CardAuthState> session = new SdkSession<>(state, null, null, null, data);
        new StepChain().add(new CardIdCheck()).proceed(session);
        return session;
    }

    private static String tvr(SdkSession<?> session) {
        return session.processingData().getTerminalDataRepository().getSummary();
    }

    @Test
    public void matchingCardIdGoesOn() {
        // With neither flag set, the check passes even with no kept id and no reference data.
        assertFalse(run(false, false, null, null).isTerminated());
        SdkSession<CardAuthState> session = run(false, true, null, new byte[]{0x01, 0x02});
        assertFalse(session.isTerminated());
        // A passing run leaves the summary all zeros.
        assertEquals("0000000000", tvr(session));
        assertFalse(run(true, false, new byte[]{0x0A}, new byte[]{0x01, 0x02}).isTerminated());
    }

    @Test
    public void mismatchFailsCardAuthentication() {
        for (SdkSession<CardAuthState> session : List.of(run(false, true, null, new byte[]{0x01, 0x03}),
                run(true, false, new byte[]{0x0B}, new byte[]{0x01, 0x02}))) {
            assertTrue(session.isTerminated());
            // Both kinds of mismatch leave the same summary, 0400000000, and terminate the
            // session.
            assertEquals("0400000000", tvr(session));
        }
    }
}
