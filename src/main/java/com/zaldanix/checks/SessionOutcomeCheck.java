package com.zaldanix.checks;

import com.gardatia.kernel.CardSession;
import com.zaldanix.assessment.Assessment;
import com.zaldanix.context.AppContext;

import java.util.Optional;

/** Gives the outcome session the run holds, if any. */
public final class SessionOutcomeCheck implements Assessment<Optional<CardSession>> {
    private final AppContext context;

    public SessionOutcomeCheck(AppContext context) {
        this.context = context;
    }

    @Override
    public Optional<CardSession> performAssessment() {
        return Optional.ofNullable(context.outcome);
    }
}
