package com.zaldanix.sessions;

import com.zaldanix.context.AppContext;

/** The risk step's tertiary session rule. */
public final class TertiarySessionRule extends SessionRule {
    public TertiarySessionRule(AppContext context) {
        super(context);
    }
}
