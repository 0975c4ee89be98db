/*
 * Holds a Label that MagstripeFlow passes to StateWiring. The constructor builds it from text that
 * decodeString turns back into characters. Each constructor block decodes the same four-character
 * text and keeps a prefix. The prefix length depends on the sign of an Android framework value, so
 * the stored strings follow those values at runtime.
 */
package com.s.gn;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.elvevo.labels.Label;
import com.elvevo.labels.LabelSource;
import com.elvevo.text.CipherState;

public final class LookupTable {
    private static int decodeShiftA = 0;

    private static int decodeShiftB = 1;

    private static char keyA = '\u0e26';

    private static char keyB = '\ub2ee';

    private static char keyC = '\u3da6';

    private static char keyD = '\u7998';

    private final String label;

    private Label table;


    public LookupTable() {
        {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The length is 4 plus the sign of the packed position: 3 if negative, 4 if zero, 5 if
            // positive.
            int labelLength = ((int) (4 + (packedPosition < 0 ? -1 : (packedPosition == 0 ? 0 : 1))));
            Object[] decoded = new Object[1];
            decodeString("\ud9a5\u81cc\u575a\u836d", labelLength, decoded);
            label = ((String) (decoded[0])).intern();
        }
        {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Here the sign is subtracted from 5, giving 6, 5 or 4 for a negative, zero or
            // positive timeout.
            int sourceLength = ((int) (5 - (zoomTimeout < 0 ? -1 : (zoomTimeout == 0 ? 0 : 1))));
            Object[] decoded = new Object[1];
            decodeString("\ud9a5\u81cc\u575a\u836d", sourceLength, decoded);
            String source = ((String) (decoded[0])).intern();
            table = new Label(LabelSource.current(), source);
        }
    }


    public final Label getSourceTable() {
        int zero = 2 % 2;
        int firstShift = decodeShiftB + 31;
        decodeShiftA = firstShift % 128;
        int firstParity = firstShift % 2;
        Label result = table;
        int secondShift = decodeShiftB + 39;
        decodeShiftA = secondShift % 128;
        switch ((((secondShift % 2) != 0) ? 0 : 1)) {
            case 0:
                int unreachable = 65 / 0;
                return result;
            default:
                break;
        }
        return result;
    }

    /**
     * Decodes the text pairwise with a 16-round block cipher and stores the first
     * {@code decodeLength} characters in {@code result[0]}.
     */
    private static void decodeString(String text, int decodeLength, Object[] result) {
        char[] chars = text != null ? text.toCharArray() : ((char[]) (null));
        // CipherState.index is a shared static counter, so the whole decode holds CipherState.lock
        // to keep concurrent callers from moving it.
        synchronized (CipherState.lock) {
            char[] decoded = new char[chars.length];
            CipherState.index = 0;
            char[] block = new char[2];
            // Characters are consumed two at a time, so the text must have an even length.
            while (CipherState.index < chars.length) {
                block[0] = chars[CipherState.index];
                block[1] = chars[CipherState.index + 1];
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    // Char arithmetic wraps at 16 bits, so each subtraction stays within a char.
                    // sum starts at 58224 and drops by 40503 per round as an int.
                    block[1] -= ((block[0] << 4) + keyD) ^ (block[0] + sum) ^ ((block[0] >>> 5) + keyB);
                    block[0] -= ((block[1] << 4) + keyA) ^ (block[1] + sum) ^ ((block[1] >>> 5) + keyC);
                    sum -= 40503;
                    round += 1;
                }
                decoded[CipherState.index] = block[0];
                decoded[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            result[0] = new String(decoded, 0, decodeLength);
        }
    }
}
