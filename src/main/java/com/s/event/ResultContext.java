package com.s.event;

import com.s.kernel.KernelEventContext;
import com.s.reader.OutcomeReporter;

/** What a result handler ends: the card session, and where the outcome goes. */
public class ResultContext implements KernelEventContext {
    public final CardSessionHandle session;
    public final OutcomeReporter outcomeReporter;

    public ResultContext(CardSessionHandle session, OutcomeReporter outcomeReporter) {
        this.session = session;
        this.outcomeReporter = outcomeReporter;
    }

    /** The card session of a run; closed once its result is reported. */
    public static class CardSessionHandle {
        private boolean closed;

        public void close() {
            closed = true;
        }

        public boolean isClosed() {
            return closed;
        }
    }
}
