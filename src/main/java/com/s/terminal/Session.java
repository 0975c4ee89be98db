package com.s.terminal;

import com.s.ids.Identifier;

/** The events of an EMV level 2 session: the one that starts a kernel, and the card's answer. */
public final class Session {
    private final Identifier primaryBilling;
    private final Identifier secondaryBilling;

    public Session(Identifier primaryBilling, Identifier secondaryBilling) {
        this.primaryBilling = primaryBilling;
        this.secondaryBilling = secondaryBilling;
    }

    public Identifier getPrimaryBilling() {
        return primaryBilling;
    }

    public Identifier getSecondaryBilling() {
        return secondaryBilling;
    }
}
