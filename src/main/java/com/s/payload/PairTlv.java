/*
 * Holds two byte arrays for a key operation, kept as given and not copied; logging renders each
 * through LogValue, first then second.
 */
package com.s.payload;

import com.s.tlv.LoggedTlv;
import com.s.util.LogValue;

/** Two byte arrays a key operation takes. */
public final class PairTlv extends LoggedTlv {
    public final byte[] first;
    public final byte[] second;

    public PairTlv(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void log() {
        LogValue.ofBytes(first).render();
        LogValue.ofBytes(second).render();
    }
}
