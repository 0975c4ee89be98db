package com.reader.data;

import com.reader.kernel.OutcomeBuilder;
import com.reader.outcome.ErrorCode;

/** The kernel's outcome: its error indication, outcome parameters and user interface request. */
public final class Outcome {
    public final ErrorCode errorCode;
    public final OutcomeBuilder.OutcomeParameters outcomeParameters;
    public final OutcomeBuilder.UiRequest uiRequest;

    public Outcome(ErrorCode errorCode, OutcomeBuilder.OutcomeParameters outcomeParameters, OutcomeBuilder.UiRequest uiRequest) {
        this.errorCode = errorCode;
        this.outcomeParameters = outcomeParameters;
        this.uiRequest = uiRequest;
    }
}
