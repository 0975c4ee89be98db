package com.zaldanix.sessions;

import com.zaldanix.context.AppContext;

/** The risk step's final session rule. */
public final class FinalSessionRule extends SessionRule {
    public FinalSessionRule(AppContext context) {
        super(context);
    }
}
