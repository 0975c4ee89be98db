package com.pelvinex.vac.tc.emvconverter.Exception;

/** Stand-in for the hidden-string helper that unmasks a byte of the string table; decoding is refused. */
final class ODAException {
    private ODAException() {
    }

    static byte decodeByte(byte value) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
