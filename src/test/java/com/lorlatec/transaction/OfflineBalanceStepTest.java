/*
 * Checks that OfflineBalanceStep followed by LengthCheckStep accept a missing tag 9F5F or one of
 * six bytes, and end the run for other lengths. The helper runs both steps in a chain over a
 * ProcessingState built from the tag list. It reports whether the completion callback fired.
 */
package com.lorlatec.transaction;

import static org.junit.Assert.assertEquals;

import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.s.state.ProcessingState;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class OfflineBalanceStepTest {
    /** Runs the balance and account reference steps; true when the run got through both. */
    private static boolean run(String balance) {
        List<Tlv> tlvs = new ArrayList<>();
        // A null balance leaves tag 9F5F out, which the steps treat as passing.
        if (balance != null) {
            tlvs.add(new Tlv("9F5F", HexUtils.hexToBytes(balance)));
        }
        boolean[] completed = {false};
        StepChain chain = new StepChain().add(new OfflineBalanceStep()).add(new LengthCheckStep());
        chain.setOnComplete(item -> {
            completed[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        SdkSession<ProcessingState> session = new SdkSession<>(new ProcessingState(tlvs), null, null);
        chain.proceed(session);
        // Exactly one of completing and terminating must happen on each run.
        assertEquals(!completed[0], session.isTerminated());
        return completed[0];
    }

    @Test
    public void absentOrSixByteBalancePassesAndOtherLengthsEndTheRun() {
        assertEquals(true, run(null));
        assertEquals(true, run("000000012345"));
        // Five bytes, one short of six, ends the run.
        assertEquals(false, run("0000012345"));
    }
}
