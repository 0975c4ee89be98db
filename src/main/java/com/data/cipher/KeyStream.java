package com.data.cipher;

/**
 * Key derivation for {@link DecryptingInputStream}, which reads the app's hidden resources. Those
 * stay hidden: this compiles the stream and refuses to derive any key.
 */
final class KeyStream {
    private KeyStream() {
    }

    static long[] deriveKeys(int seedA, int seedB) {
        throw new UnsupportedOperationException("hidden resources are not decoded");
    }

    static void nextKeys(long[] keysA, long[] keysB, short counter) {
        throw new UnsupportedOperationException("hidden resources are not decoded");
    }
}
