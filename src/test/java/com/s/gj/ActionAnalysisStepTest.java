/*
 * Runs ActionAnalysisStep over stores that run() fills with the verification results, the terminal
 * type, the terminal action codes DF8120, DF8121 and DF8122, and a zero card denial code. It then
 * reads the cryptogram type chosen in the shared TransactionCommands. The cases show the order of
 * the checks: the DF8121 denial code is compared first, then the offline-only decision using the
 * card's default code, then the DF8122 online code.
 */
package com.s.gj;

import static com.s.gj.KernelFixture.hex;
import static com.s.gj.KernelFixture.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.TransactionCommands;
import com.zaldanix.completion.Completion;
import com.zaldanix.connection.ContactlessState;
import com.zaldanix.pipeline.Routes;
import com.zaldanix.tags.DefaultActionCode;
import com.zaldanix.tags.DenialActionCode;
import com.zaldanix.tags.TerminalType;
import com.zaldanix.tags.VerificationResults;
import org.junit.Test;

/** Terminal action analysis: denial first, then the offline-only decision, then online. */
public class ActionAnalysisStepTest {
    private final KernelFixture kernel = new KernelFixture();
    private final TransactionCommands commands = new TransactionCommands(-16777204);

    private Completion run(String tvr, String terminalType, String tacDenial) {
        kernel.stores.transactionStore().put(new VerificationResults(hex(tvr)));
        kernel.stores.transactionStore().put(commands);
        kernel.stores.terminalStore().put(new TerminalType(hex(terminalType)));
        // The other two codes are fixed: DF8120 is all zero, and DF8122 has 80 in its last byte,
        // the same bit the results set in four of the five cases.
        kernel.stores.terminalStore().put(object(0xDF8120, "0000000000"));
        kernel.stores.terminalStore().put(object(0xDF8121, tacDenial));
        kernel.stores.terminalStore().put(object(0xDF8122, "0000000080"));
        kernel.stores.cardStore().put(new DenialActionCode(hex("0000000000")));
        Completion completion = new Completion();
        new ActionAnalysisStep(kernel.context).apply(null, new ContactlessState(KernelFixture.client(), new Routes(null, null)), completion);
        return completion;
    }

    @Test
    public void aDenialCodeHittingTheResultsDeclinesAndTheMessageGoesToTheSdk() {
        // The results and DF8121 share the last-byte 80 bit, so the step declines with AAC.
        Completion completion = run("0000000080", "22", "0000000080");

        assertEquals(TransactionCommands.AAC, commands.acType());
        assertFalse(commands.isPending());
        assertTrue(completion.isFinished());
        assertEquals(1, kernel.context.submitted.size());
        assertSame(KernelFixture.PARAMETERS, kernel.context.submitted.get(0).parameters);
    }

    @Test
    public void anOfflineOnlyTerminalApprovesOfflineWhenNoDefaultCodeHits() {
        kernel.stores.cardStore().put(new DefaultActionCode(hex("0000000000")));
        // DF8122 also hits here, yet terminal type 23 yields TC, so the online code does not lead
        // to ARQC for this type.
        run("0000000080", "23", "0000000000");

        assertEquals(TransactionCommands.TC, commands.acType());
    }

    @Test
    public void anOfflineOnlyTerminalDeclinesWhenTheCardHasNoDefaultCode() {
        run("0000000080", "23", "0000000000");

        assertEquals(TransactionCommands.AAC, commands.acType());
    }

    @Test
    public void anOnlineCapableTerminalGoesOnlineWhenTheOnlineCodeHits() {
        run("0000000080", "22", "0000000000");

        assertEquals(TransactionCommands.ARQC, commands.acType());
    }

    @Test
    public void anOnlineOnlyTerminalGoesOnlineWithoutDenial() {
        // The results are zero, so the DF8121 denial code finds nothing, and type 21 goes online.
        run("0000000000", "21", "0000000080");

        assertEquals(TransactionCommands.ARQC, commands.acType());
    }
}
