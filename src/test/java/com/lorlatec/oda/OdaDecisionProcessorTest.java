/*
 * Checks that OdaDecisionProcessor picks between two check paths from the first byte of the tag
 * 9F71 value. Each run builds processing data holding that tag and attaches a processing-options
 * reply with the given tags as the card response. It then runs the processor in an inner chain fed
 * by a StateResultProvider over a fixed OdaContext. A run counts as passing when the outer step
 * after it ran and the session was not terminated. The data is handed back through a one-element
 * array so the tests can read the flags the run set.
 */
package com.lorlatec.oda;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardatia.gpo.ProcessingOptionsData;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.lorlatec.odacontext.OdaContext;
import com.s.dn.ByteFlagSet;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.StateResultProvider;
import com.s.flow.StepChain;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * CPR bit seven alone takes the cryptogram-only checks over the kept tags; otherwise the full ODA
 * checks also need signed dynamic data and mark ODA performed.
 */
public class OdaDecisionProcessorTest {
    /**
     * The same single-entry AFL is in every reply, so runs differ only in the CPR byte and the
     * other tags.
     */
    private static final Tlv AFL = new Tlv("94", new byte[]{0x08, 0x01, 0x01, 0x00});
    private static final Tlv CRYPTOGRAM = new Tlv("9F26", new byte[8]);

    private static boolean run(int cprFirstByte, List<Tlv> reply, ProcessingData[] out) {
        // Only the first byte varies between runs; the second is always zero.
        ProcessingData data = new ProcessingData(List.of(new Tlv("9F71", new byte[]{(byte) cprFirstByte, 0})), null);
        ProcessingOptionsResponse response = new ProcessingOptionsResponse();
        response.setContent(new ProcessingOptionsData(new ArrayList<>(reply)));
        // The processor's checks read the reply's tags through this card response, so the reply
        // list decides whether the run passes.
        data.cardResponse = response;
        out[0] = data;
        // The context stays fixed, so only the CPR byte and the reply tags change the path.
        OdaContext context = new OdaContext(false, new TerminalTransactionQualifiers("00000000"));
        SdkSession<ProcessingData> session = new SdkSession<>(data, null, null, null, data);
        boolean[] after = {false};
        Processor oda = s -> s.runChain(new StateResultProvider(context), new StepChain().add(new OdaDecisionProcessor()));
        new StepChain().add(oda).add((chain, item) -> after[0] = true).proceed(session);
        return after[0] && !session.isTerminated();
    }

    @Test
    public void seventhBitAloneNeedsOnlyTheCryptogram() {
        ProcessingData[] data = new ProcessingData[1];
        // 0x40 sets bit seven alone; with a cryptogram the run goes on, and the status flags' bit
        // eight stays clear.
        assertTrue(run(0x40, List.of(AFL, CRYPTOGRAM), data));
        assertFalse(data[0].getStatusRepository().firstByteFlags.isSet(ByteFlagSet.Bit.EIGHTH));
        // On the same path, a reply without the cryptogram ends the run.
        assertFalse(run(0x40, List.of(AFL), data));
    }

    @Test
    public void fullChecksNeedSignedDynamicData() {
        ProcessingData[] data = new ProcessingData[1];
        // A first byte of 0x00 takes the full path, where a cryptogram without signed dynamic data
        // ends the run.
        assertFalse(run(0x00, List.of(AFL, CRYPTOGRAM), data));
        assertTrue(run(0x00, List.of(AFL, CRYPTOGRAM, new Tlv("9F4B", new byte[]{1, 2})), data));
        // A passing full run sets bit eight of the status repository's first byte and bit six of
        // the terminal data repository's first byte.
        assertTrue(data[0].getStatusRepository().firstByteFlags.isSet(ByteFlagSet.Bit.EIGHTH));
        assertTrue(data[0].getTerminalDataRepository().firstByteFlags.isSet(ByteFlagSet.Bit.SIXTH));
    }
}
