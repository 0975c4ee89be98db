/*
 * Each handle call puts a ResultRecord for the given result in a fresh KernelData, gives a new
 * ResultContext an OutcomeReporter stub that appends each reported Outcome, or "stop", to the
 * shared list, and applies KernelResultHandler with an AppContext over the shared FlowController.
 * Because reported and flow are instance fields, the five calls in one test accumulate, and the
 * list is checked in call order at the end. ErrorResultHandler is checked the same way with empty
 * kernel data.
 */
package com.s.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.s.data.KernelData;
import com.s.error.CommunicationError;
import com.s.error.KernelError;
import com.s.error.Status;
import com.s.event.ResultContext;
import com.s.flow.FlowController;
import com.s.kernel.AppContext;
import com.s.kernelresult.ResultRecord;
import com.s.kernelresult.TestResult;
import com.s.message.Message;
import com.s.outcome.Outcome;
import com.s.reader.OutcomeReporter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * A run's result becomes one outcome: a kernel error first, then a communication error, then the
 * status (STOP stops instead); the session is then closed and the flow completed.
 */
public class KernelResultHandlerTest {
    /**
     * Collects reports from every handle call in a test, so the expected list lines up with the
     * calls in order.
     */
    private final List<Object> reported = new ArrayList<>();
    private final FlowController flow = new FlowController();

    private ResultContext handle(TestResult result) {
        KernelData data = new KernelData();
        data.records.put(16744710, new ResultRecord(result));
        ResultContext context = new ResultContext();
        context.outcomeReporter = new OutcomeReporter() {
            @Override
            public void report(Outcome outcome) {
                reported.add(outcome);
            }

            @Override
            public void stop() {
                reported.add("stop");
            }
        };
        new KernelResultHandler(new AppContext(flow)).apply(new Message(data, null, null, null), context, null);
        return context;
    }

    @Test
    public void kernelErrorThenCommunicationErrorThenStatus() {
        // All three values set: the kernel error wins and yields CARD_AUTHENTICATION_FAILURE; only
        // this first context is checked for a closed session.
        ResultContext context = handle(new TestResult(KernelError.CAM_FAILED, CommunicationError.TIMEOUT_ERROR, Status.STOP));
        // A communication error outranks STOP, so CARD_COMMUNICATION_ERROR is reported instead of
        // a stop.
        handle(new TestResult(null, CommunicationError.TIMEOUT_ERROR, Status.STOP));
        handle(new TestResult(null, CommunicationError.PROTOCOL_ERROR, null));
        handle(new TestResult(null, null, Status.AMOUNT_NOT_PRESENT));
        // STOP as the only value calls stop on the reporter rather than reporting an outcome.
        handle(new TestResult(null, null, Status.STOP));
        assertEquals(List.of(Outcome.CARD_AUTHENTICATION_FAILURE, Outcome.CARD_COMMUNICATION_ERROR,
                Outcome.PROCESSING_ERROR, Outcome.TRANSACTION_DATA_MISSING, "stop"), reported);
        assertTrue(context.session.isClosed());
        // The flow counts a completion for each of the five calls, the stopped one included.
        assertEquals(5, flow.completedRuns());
    }

    @Test
    public void errorHandlerReportsProcessingError() {
        ResultContext context = new ResultContext();
        context.outcomeReporter = new OutcomeReporter() {
            @Override
            public void report(Outcome outcome) {
                reported.add(outcome);
            }

            @Override
            public void stop() {
                reported.add("stop");
            }
        };
        // Empty kernel data is enough: this handler reports PROCESSING_ERROR whatever the data
        // holds.
        new ErrorResultHandler(new AppContext(flow)).apply(new Message(new KernelData(), null, null, null), context, null);
        assertEquals(List.of(Outcome.PROCESSING_ERROR), reported);
        assertTrue(context.session.isClosed());
    }
}
