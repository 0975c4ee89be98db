package com.zaldanix.sessions;

import com.gardatia.kernel.CardSession;
import com.zaldanix.assessment.Assessment;
import com.zaldanix.context.AppContext;

import java.util.Optional;

/** A rule of the risk step: gives the outcome session that ends the run, when the run holds one. */
public abstract class SessionRule implements Assessment<Optional<CardSession>> {
    protected final AppContext context;

    protected SessionRule(AppContext context) {
        this.context = context;
    }

    @Override
    public Optional<CardSession> performAssessment() {
        return Optional.ofNullable(context.outcome);
    }
}
