/*
 * Compares the header, then the trailer, then the format, each with Arrays.equals against a
 * one-byte array. It returns true only when all three match, and it stops reading getters at the
 * first mismatch. The header and trailer bytes are fixed, while the format byte comes from the
 * constructor.
 */
package com.s.verification;

import com.s.cardauth.RecoveredData;

import java.util.Arrays;

// Checks the header, trailer and format bytes of recovered data.
public final class RecoveredDataMatcher {
    private final byte[] expectedFormat;
    private final byte[] expectedHeader;
    private final byte[] expectedTrailer;

    /**
     * formatByte is the expected format byte, not the header byte. The header and trailer
     * expectations are fixed.
     */
    public RecoveredDataMatcher(byte formatByte) {
        this.expectedFormat = new byte[] { formatByte };
        // A getter that returns a null, empty or longer array can never match these single-byte
        // arrays.
        this.expectedHeader = new byte[] { 106 };
        this.expectedTrailer = new byte[] { -68 };
    }

    public final boolean matches(final RecoveredData recoveredData) {
        final byte[] header = recoveredData.getHeader();
        boolean headerMatches = Arrays.equals(header, this.expectedHeader);
        if (!headerMatches) {
            final Object[] array = new Object[1];
            array[0] = header;
        }
        if (headerMatches) {
            final byte[] trailer = recoveredData.getTrailer();
            boolean trailerMatches = Arrays.equals(trailer, this.expectedTrailer);
            if (!trailerMatches) {
                final Object[] array2 = new Object[1];
                array2[0] = trailer;
            }
            if (trailerMatches) {
                // The format is read only after both header and trailer have matched.
                final byte[] format = recoveredData.getFormat();
                boolean formatMatches = Arrays.equals(format, this.expectedFormat);
                if (!formatMatches) {
                    final Object[] array3 = new Object[2];
                    array3[0] = this.expectedFormat;
                    array3[1] = format;
                }
                if (formatMatches) {
                    return true;
                }
            }
        }
        // Every mismatch, at any of the three checks, ends here.
        return false;
    }
}
