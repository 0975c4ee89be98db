package com.pelvinex.vac.tc.emvconverter.model;

/** Stand-in for the hidden-string helper that unmasks the string table's keys; decoding is refused. */
public final class TransactionCompletion {
    private TransactionCompletion() {
    }

    public static int decodeInt(int value, int key) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
