/*
 * Sets one decision in each of four places of a ProcessingData, asks ProcessingFlagsProvider for
 * flags, and expects exactly the four matching flags set and the other three clear.
 */
package com.payment.flags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.ec.SdkSession;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointResult;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import org.junit.Test;

/** The run's decisions land in the flags' own positions: online, declined, PIN from the entry point, fallback. */
public class ProcessingFlagsProviderTest {
    @Test
    public void flagsFollowTheRun() {
        ProcessingData data = new ProcessingData(List.of(), null);
        data.a().setOnlineCryptogramRequired(true);
        data.getTransactionOutcome().declined = true;
        data.entryPoint.result = new EntryPointResult(true);
        data.getCvmResult().setFallbackAllowed(true);
        ProcessingFlags flags = (ProcessingFlags) new ProcessingFlagsProvider()
                .provide(new SdkSession<>(data, null, null, null, data));
        // A required online cryptogram shows up as onlineApproved, and an entry point result built
        // with true shows up as pinRequired.
        assertTrue(flags.onlineApproved && flags.declined && flags.pinRequired && flags.fallbackAllowed);
        assertFalse(flags.offlineApproved || flags.signatureRequired || flags.cdcvmPerformed);
    }
}
