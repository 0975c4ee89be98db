package com.s.error;

/** The errors a kernel step ends a run with. */
public enum KernelError {
    STATUS_BYTES,
    PARSING_ERROR,
    EMPTY_CANDIDATE_LIST,
    CAM_FAILED,
    CARD_DATA_MISSING,
    CARD_DATA_ERROR,
    MAX_LIMIT_EXCEEDED,
    TERMINAL_DATA_ERROR
}
