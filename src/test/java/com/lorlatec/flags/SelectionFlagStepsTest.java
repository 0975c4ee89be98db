/*
 * Checks four steps that run after application selection: two that end their chain when selection
 * data is missing, UidStep, which records whether an online cryptogram is required, and CpuStep,
 * which clears three outcome flags. The run helper puts the step under test before a recording
 * step in an inner chain fed with the given SelectionData. It starts that chain from the first
 * step of an outer chain and returns the names of the recording steps that ran, which show where
 * control went.
 */
package com.lorlatec.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorlatec.selection.SelectionData;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.chain.ChainStep;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The steps after selection: a missing template or answer ends their chain, a required cryptogram is kept. */
public class SelectionFlagStepsTest {
    private static List<String> run(Processor step, SelectionData selection, ProcessingData data) {
        List<String> ran = new ArrayList<>();
        // Records its name and does not proceed, so when the step under test passes, control stops
        // here and the outer chain never resumes.
        ChainStep<Object> later = (chain, item) -> ran.add("later step");
        StepChain steps = new StepChain().add(step).add(later);
        // The provider ignores the session and hands the fixed selection to every step of the
        // inner chain.
        Processor start = session -> session.runChain(s -> selection, steps);
        ChainStep<Object> after = (chain, item) -> ran.add("after selection");
        // "after selection" appears only when the inner chain ends early and control returns to
        // the outer chain.
        new StepChain().add(start).add(after).proceed(new SdkSession<>(null, null, null, null, data));
        return ran;
    }

    @Test
    public void missingDataEndsTheChainAndAPresentOneGoesOn() {
        ProcessingData data = new ProcessingData(List.of(), null);
        Tlv answer = new Tlv("6F", new byte[]{(byte) 0x84, 0x00});
        // An empty SelectionData ends the chain; an answer together with a template lets it go on.
        assertEquals(List.of("after selection"), run(new EnableIfEmptyStep(), new SelectionData(), data));
        assertEquals(List.of("later step"), run(new EnableIfEmptyStep(), new SelectionData(answer, "template", null, null, false), data));
        // A 6F tag with no content ends the chain; a 6F tag with content goes on.
        assertEquals(List.of("after selection"), run(new EnableIfNoContentStep(), new SelectionData(new Tlv("6F"), null, null, null, false), data));
        assertEquals(List.of("later step"), run(new EnableIfNoContentStep(), new SelectionData(answer, null, null, null, false), data));
    }

    @Test
    public void requiredCryptogramIsSetAndTheOutcomeFlagsAreCleared() {
        ProcessingData data = new ProcessingData(List.of(), null);
        run(new UidStep(), new SelectionData(), data);
        assertFalse(data.a().isOnlineCryptogramRequired());
        // A selection that requires the cryptogram sets the flag held in data.a().
        run(new UidStep(), new SelectionData(null, null, null, null, true), data);
        assertTrue(data.a().isOnlineCryptogramRequired());
        // not cleared by a later selection that needs none
        run(new UidStep(), new SelectionData(), data);
        assertTrue(data.a().isOnlineCryptogramRequired());

        // Chained assignment sets all three flags true before the step runs, so the assertion
        // below shows that CpuStep cleared each of them.
        data.choice = data.even_2 = data.environments = true;
        assertEquals(List.of("later step"), run(new CpuStep(), new SelectionData(), data));
        assertFalse(data.choice || data.even_2 || data.environments);
    }
}
