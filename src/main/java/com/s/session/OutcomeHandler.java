package com.s.session;

/** Completes a run for a reason. */
public interface OutcomeHandler {
    void complete(CompletionReason reason);
}
