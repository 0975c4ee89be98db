package com.pelvinex.vac.tc.emvconverter.model;

import com.decoder.support.DecoderState;

/** Stand-in for the hidden-string helper that starts a decoded string; decoding is refused. */
public final class ALMessageCDO {
    private ALMessageCDO() {
    }

    public static Object seedBuilder(DecoderState state, int seed, int key, StringBuilder builder) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
