/*
 * Holds the one identifier space, named "sessions", that session names belong to; get always
 * returns that same instance.
 */
package com.s.session;

import com.s.ids.IdentifierSpace;

/** The identifier space of kernel sessions. */
public final class SessionContext extends IdentifierSpace {
    private static final SessionContext INSTANCE = new SessionContext();

    private SessionContext() {
        super("sessions");
    }

    public static SessionContext get() {
        return INSTANCE;
    }
}
