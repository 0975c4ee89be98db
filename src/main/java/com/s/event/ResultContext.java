package com.s.event;

import com.s.kernel.KernelEventContext;
import com.s.reader.OutcomeReporter;

/**
 * What a result handler ends: the card session, and where the outcome goes (set by whoever runs
 * the module). Every module context is one.
 */
public class ResultContext implements KernelEventContext {
    public final CardSessionHandle session = new CardSessionHandle();
    public OutcomeReporter outcomeReporter;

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
