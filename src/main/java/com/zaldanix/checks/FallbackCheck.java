package com.zaldanix.checks;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.context.AppContext;

/** Passes when the run holds no outcome, so the flow may fall back. */
public final class FallbackCheck implements Assessment<Boolean> {
    private final AppContext context;

    public FallbackCheck(AppContext context) {
        this.context = context;
    }

    @Override
    public Boolean performAssessment() {
        return context.outcome == null;
    }
}
