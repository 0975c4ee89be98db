/*
 * Hands out fresh state ids by delegating to StateId.create.
 */
package com.s.state;

/** New state ids. */
public final class StateIds {
    private StateIds() {
    }

    public static StateId next() {
        return StateId.create();
    }
}
