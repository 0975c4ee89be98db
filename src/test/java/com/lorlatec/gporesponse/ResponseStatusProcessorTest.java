/*
 * Checks that ResponseStatusProcessor ends its check chain on a successful processing-options
 * reply and passes a failed one on to the next check. The run helper records the names of the
 * steps that execute, so each expected list shows which path control took through the inner and
 * outer chains.
 */
package com.lorlatec.gporesponse;

import static org.junit.Assert.assertEquals;

import com.gardatia.gpo.ProcessingOptionsData;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.s.ec.Processor;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.chain.ChainStep;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A GPO reply that succeeded ends its check chain; one that failed goes on to the error step. */
public class ResponseStatusProcessorTest {
    private static List<String> run(ProcessingOptionsResponse reply) {
        List<String> ran = new ArrayList<>();
        // Records its name without proceeding, so when it runs, "next step" in the outer chain
        // never appears.
        ChainStep<Object> errorStep = (chain, item) -> ran.add("error step");
        StepChain checks = new StepChain().add(new ResponseStatusProcessor()).add(errorStep);
        // The cast gives the lambda its ResultProvider target type; the provider ignores the
        // session and returns the fixed reply.
        Processor start = session -> session.runChain((ResultProvider<ProcessingOptionsResponse>) s -> reply, checks);
        ChainStep<Object> after = (chain, item) -> ran.add("next step");
        new StepChain().add(start).add(after).proceed(new SdkSession<>(null, null, null));
        return ran;
    }

    @Test
    public void successfulReplyFinishesTheChecks() {
        ProcessingOptionsResponse reply = new ProcessingOptionsResponse();
        reply.setContent(new ProcessingOptionsData(List.of()));
        // Only "next step" appears: the processor ended the inner chain before the error step, and
        // control went back to the outer chain.
        assertEquals(List.of("next step"), run(reply));
    }

    @Test
    public void failedReplyGoesOnToTheErrorStep() {
        ProcessingOptionsResponse reply = new ProcessingOptionsResponse();
        reply.setError(new GetProcessingOptionsError(new byte[]{0x69, (byte) 0x85}));
        assertEquals(List.of("error step"), run(reply));
    }
}
