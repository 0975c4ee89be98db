package com.zaldanix.checks;

import com.zaldanix.context.AppContext;
import com.zaldanix.sessions.SessionRule;

/** Gives the outcome session the run holds, if any. */
public final class SessionOutcomeCheck extends SessionRule {
    public SessionOutcomeCheck(AppContext context) {
        super(context);
    }
}
