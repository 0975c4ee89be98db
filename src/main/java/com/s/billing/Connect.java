package com.s.billing;

/** A connection that service handles ({@link Billing}) are built on. */
public final class Connect {
    /** Opens a new connection. */
    public static Connect Connect() {
        return new Connect();
    }
}
