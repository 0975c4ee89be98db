package com.zaldanix.sessions;

import com.zaldanix.context.AppContext;

/** The risk step's primary session rule. */
public final class PrimarySessionRule extends SessionRule {
    public PrimarySessionRule(AppContext context) {
        super(context);
    }
}
