/*
 * Checks that a NestedChainProcessor placed in a StepChain lets the chain go on: the step added
 * after it runs and records "after".
 */
package com.s.chain;

import static org.junit.Assert.assertEquals;

import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The nested chain runs through, then the outer chain goes on. */
public class NestedChainProcessorTest {
    @Test
    public void outerChainGoesOnAfterTheNestedOne() {
        ProcessingData data = new ProcessingData(new ArrayList<>(), null);
        List<String> steps = new ArrayList<>();
        // The same ProcessingData fills the first and last slots of the session; the other three
        // are null.
        SdkSession<ProcessingData> session = new SdkSession<>(data, null, null, null, data);
        new StepChain().add(new NestedChainProcessor()).add((chain, item) -> steps.add("after")).proceed(session);
        // List equality demands exactly one "after", so the following step runs once and the
        // nested processor adds nothing to the list.
        assertEquals(List.of("after"), steps);
    }
}
