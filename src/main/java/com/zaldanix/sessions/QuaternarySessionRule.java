package com.zaldanix.sessions;

import com.zaldanix.context.AppContext;

/** The risk step's quaternary session rule. */
public final class QuaternarySessionRule extends SessionRule {
    public QuaternarySessionRule(AppContext context) {
        super(context);
    }
}
