package com.s.result;

import com.s.error.ErrorCode;

/** The outcomes of a selection step that end it with an error. */
public enum ProcessingResult {
    EMPTY_CANDIDATE_LIST(ErrorCode.EMPTY_CANDIDATE_LIST),
    PARSING_ERROR(ErrorCode.PARSING_ERROR),
    STATUS_BYTES(ErrorCode.STATUS_BYTES);

    public final ErrorCode error;

    ProcessingResult(ErrorCode error) {
        this.error = error;
    }
}
