/*
 * Runs the risk check step over stores that run fills with an amount, two terminal limits (DF8126
 * 1000 and DF8123 5000), a TVR and terminal capabilities, a CDA flag, a derived tag and the card's
 * AIP. Each test then reads back the shared objects the step changed: the CVM flag, byte 2 of the
 * capabilities, TVR bytes 1 and 4, and the derived tag. An outcome session set on the context
 * beforehand makes the step submit that session and finish instead of running the checks.
 */
package com.s.gj;

import static com.s.gj.KernelFixture.hex;
import static com.s.gj.KernelFixture.object;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.FlagSession;
import com.gardatia.kernel.InPersonSession;
import com.zaldanix.completion.Completion;
import com.zaldanix.connection.ContactlessState;
import com.zaldanix.pipeline.Routes;
import com.zaldanix.pipeline.Step;
import com.zaldanix.tags.CvmCapability;
import com.zaldanix.tags.DerivedTag;
import com.zaldanix.tags.InterchangeProfile;
import com.zaldanix.tags.TerminalCapabilities;
import com.zaldanix.tags.VerificationResults;
import org.junit.Test;

/** The risk step: CVM limit picks the CVM capability, floor limit flags the TVR, CDA data checked. */
public class RiskCheckStepTest {
    private final KernelFixture kernel = new KernelFixture();
    /**
     * Five zero bytes, so any bit set afterwards was set by the step.
     */
    private final VerificationResults tvr = new VerificationResults(new byte[5]);
    /**
     * Byte 2 starts at 00; the step writes either the CVM capability or the in-person value into
     * it.
     */
    private final TerminalCapabilities capabilities = new TerminalCapabilities(hex("E00000"));
    /**
     * Only the third test sets this flag before the run.
     */
    private final FlagSession cdaFlag = new FlagSession(-16777197);
    private final Step next = (message, state, completion) -> { };

    /**
     * The same field objects go into the stores on each call, so assertions see what the step
     * wrote into them; only the amount varies. The step gets a key check that always answers true,
     * and routes whose next step is next.
     */
    private Completion run(String amount) {
        kernel.stores.transactionStore().put(tvr);
        kernel.stores.transactionStore().put(capabilities);
        kernel.stores.transactionStore().put(cdaFlag);
        kernel.stores.transactionStore().put(new DerivedTag(-16777195));
        kernel.stores.terminalStore().put(object(0x9F02, amount));
        kernel.stores.terminalStore().put(object(0xDF8126, "000000001000"));
        kernel.stores.terminalStore().put(object(0xDF8123, "000000005000"));
        kernel.stores.terminalStore().put(new CvmCapability(hex("60")));
        kernel.stores.terminalStore().put(new InPersonSession(hex("08")));
        kernel.stores.cardStore().put(new InterchangeProfile(hex("1980")));
        Completion completion = new Completion();
        new RiskCheckStep(kernel.context, (application, keyIndex) -> true)
                .apply(null, new ContactlessState(KernelFixture.client(), new Routes(next, null)), completion);
        return completion;
    }

    @Test
    public void anAmountOverTheLimitsRequiresACvmAndExceedsTheFloorLimit() {
        Completion completion = run("000000006000");

        // 6000 is above both 1000 and 5000: the CVM flag is set, byte 2 takes the CVM capability
        // 60, and TVR byte 4 gets 80.
        assertTrue(kernel.stores.flags.cvmFlag.get());
        assertEquals(0x60, capabilities.value().byteAt(1));
        assertEquals((byte) 0x80, tvr.value().byteAt(3));
        assertSame(next, completion.next());
    }

    @Test
    public void anAmountUnderTheLimitsNeedsNoCvmAndLeavesTheFloorFlag() {
        // 500 is below both limits: the flag stays clear, byte 2 takes the in-person value 08, and
        // TVR byte 4 stays zero.
        run("000000000500");

        assertFalse(kernel.stores.flags.cvmFlag.get());
        assertEquals(0x08, capabilities.value().byteAt(1));
        assertEquals(0, tvr.value().byteAt(3));
    }

    @Test
    public void withCdaMissingCardDataFlagsTheTvrAndTheStaticDataTakesTheAip() {
        cdaFlag.set(true);
        run("000000000500");

        // With the CDA flag set, TVR byte 1 becomes 24 and the derived tag takes the AIP bytes
        // 1980 as its value.
        assertEquals(0x24, tvr.value().byteAt(0));
        assertArrayEquals(hex("1980"), kernel.stores.transactionStore().get(-16777195).value().toBytes());
    }

    @Test
    public void anOutcomeSessionIsSubmittedInsteadOfTheRiskChecks() {
        // A preset outcome makes the step submit that very session and finish; TVR byte 4 stays
        // zero although 6000 exceeds both limits.
        kernel.context.outcome = new CardSession();
        Completion completion = run("000000006000");

        assertTrue(completion.isFinished());
        assertSame(kernel.context.outcome, kernel.context.submitted.get(0).session);
        assertEquals(0, tvr.value().byteAt(3));
    }
}
