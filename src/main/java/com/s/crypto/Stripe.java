package com.s.crypto;

/**
 * Shared state of the hidden-string routine that calls it (com.s.eo.Dashboard), as
 * com.s.decode.ByteDecoderState under the names that routine uses; it decodes nothing itself.
 */
public final class Stripe {
    public static final Object Dashboard = new Object();
    /** The cursor. */
    public static int Connect;
    /** The current char. */
    public static char Build;
    /** The previous char. */
    public static char As;
    /** The char count. */
    public static int Billing;

    private Stripe() {
    }
}
