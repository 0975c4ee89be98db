/*
 * A kernel session whose name lives in the shared session identifier space.
 */
package com.s.session;

import com.s.ids.Identifier;

/** A named kernel session. */
public final class Session extends Identifier {
    public Session(SessionContext context, String name) {
        super(context, name);
    }
}
