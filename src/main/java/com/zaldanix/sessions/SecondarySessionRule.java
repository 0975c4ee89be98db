package com.zaldanix.sessions;

import com.zaldanix.context.AppContext;

/** The risk step's secondary session rule. */
public final class SecondarySessionRule extends SessionRule {
    public SecondarySessionRule(AppContext context) {
        super(context);
    }
}
