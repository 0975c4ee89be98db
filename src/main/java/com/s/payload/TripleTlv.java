/*
 * Holds three byte arrays for a key operation, kept as given and not copied; logging renders each
 * through LogValue in field order: first, second, third.
 */
package com.s.payload;

import com.s.tlv.LoggedTlv;
import com.s.util.LogValue;

/** Three byte arrays a key operation takes. */
public final class TripleTlv extends LoggedTlv {
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public TripleTlv(byte[] first, byte[] second, byte[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void log() {
        LogValue.ofBytes(first).render();
        LogValue.ofBytes(second).render();
        LogValue.ofBytes(third).render();
    }
}
