package com.s.session;

/** Why a run completed before its last step. */
public enum CompletionReason {
    TIMEOUT,
    CANDIDATES_EXHAUSTED
}
