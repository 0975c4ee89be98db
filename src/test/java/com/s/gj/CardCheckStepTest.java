/*
 * Runs CardCheckStep with CVM results, verification results, terminal capabilities and a CVM list
 * in the kernel state. Only the card's interchange profile and the context's outcome session vary
 * between cases. A missing profile sends the completion to the routes' fallback step with nothing
 * submitted. A profile together with an outcome session finishes by submitting that session, while
 * a profile without one also falls back.
 */
package com.s.gj;

import static com.s.gj.KernelFixture.hex;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.CardSession;
import com.reader.data.CvmList;
import com.reader.data.CvmResults;
import com.reader.data.TerminalCapabilities;
import com.reader.data.TerminalVerificationResults;
import com.reader.kernel.KernelState;
import com.zaldanix.completion.Completion;
import com.zaldanix.connection.ContactlessState;
import com.zaldanix.context.AppContext;
import com.zaldanix.pipeline.Routes;
import com.zaldanix.pipeline.Step;
import com.zaldanix.store.StoreSet;
import com.zaldanix.tags.InterchangeProfile;
import org.junit.Test;

/** The card check step: CVM processing and the card's data, then the outcome session or the fallback route. */
public class CardCheckStepTest {
    private final StoreSet stores = new StoreSet();
    private final KernelState kernelState = new KernelState();
    private final AppContext context = new AppContext(stores, kernelState);
    /**
     * An empty step that the cases only compare by identity with the completion's next step.
     */
    private final Step fallback = (message, state, completion) -> { };

    private Completion run() {
        new KernelFixture(); // registers the SDK's message builder
        kernelState.outputData().put(new CvmResults());
        kernelState.outputData().put(new TerminalVerificationResults());
        kernelState.outputData().put(new TerminalCapabilities(hex("E06808")));
        // amounts X and Y, then online PIN always
        kernelState.cardData().put(new CvmList(hex("00000000000000000200")));
        Completion completion = new Completion();
        new CardCheckStep(context).apply(null, new ContactlessState(KernelFixture.client(), new Routes(null, fallback)), completion);
        return completion;
    }

    @Test
    public void withoutTheCardsProfileTheFlowFallsBack() {
        Completion completion = run();

        assertSame(fallback, completion.next());
        assertTrue(context.submitted.isEmpty());
    }

    @Test
    public void anOutcomeSessionIsSubmittedOnceTheChecksPass() {
        stores.cardStore().put(new InterchangeProfile(hex("1980")));
        // The outcome must be set before run(), since the submission checked below carries this
        // same instance.
        context.outcome = new CardSession();
        Completion completion = run();

        assertTrue(completion.isFinished());
        assertSame(context.outcome, context.submitted.get(0).session);
    }

    @Test
    public void passingChecksWithoutAnOutcomeFallBack() {
        stores.cardStore().put(new InterchangeProfile(hex("1980")));
        Completion completion = run();

        // Passing checks are not enough to finish without an outcome session.
        assertFalse(completion.isFinished());
        assertSame(fallback, completion.next());
    }
}
