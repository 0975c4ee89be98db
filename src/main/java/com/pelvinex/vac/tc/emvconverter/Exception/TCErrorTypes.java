/*
 * Builds two string constants, HOOK_DETECTED and SUPER_USER_PERMISSION_DETECTED, when the
 * interface is loaded. Each one has its own helper that turns constants plus values read from
 * platform calls into a mask, offset, length key, seed and delta. The helper then passes these to
 * the shared decode routine, which rebuilds the text from encodedBytes and returns it through a
 * one-element array.
 */
package com.pelvinex.vac.tc.emvconverter.Exception;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.support.DecoderState;
import com.pelvinex.vac.tc.emvconverter.model.ALMessageCDO;
import com.pelvinex.vac.tc.emvconverter.model.TransactionCompletion;

public interface TCErrorTypes {

    /**
     * Alternate source table. Decode reads it only when encodedBytes is null.
     */
    public final short[] shortTable = null;

    /**
     * Paired with offset in TransactionCompletion.decodeInt to find where the stored length sits
     * in the table.
     */
    final int offsetKey = 24600469;

    /**
     * Paired with lengthKey in TransactionCompletion.decodeInt, and also added into the stored
     * length.
     */
    final int stepKey = 1655571934;

    /**
     * Passed on to ALMessageCDO.seedBuilder, which produces the first character.
     */
    final int tagKey = -1733297919;

    /**
     * Source data for the decoded strings. Decode reads it backwards, starting from a computed
     * position.
     */
    final byte[] encodedBytes = {67, 100, 106, -118, 101, 106, -108, -70, -65, 46, 103, -101, -68, -77, 105, 82, 98, -111,
            -102, 117, 101, -50, 55, -98, -102, -43, 78, -100, 106, 67, -104, 102, -101, -106, -34, 41, 108, -109, -102,
            -104, 102, -126, -82, 105, 82, 98, -111, -102, 117, 101, -50, 55, -98, -102, -43, 78, -100, 106};

    /**
     * Interface fields are implicitly public, static and final, so this call runs once, during
     * interface initialization.
     */
    String HOOK_DETECTED = decodeHookDetected();

    private static String decodeHookDetected() {
        byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int offset = -1675188750 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int lengthKey = -71 - TextUtils.lastIndexOf("", '0', 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int seed = 100533176 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short delta = (short) View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        decode(mask, offset, lengthKey, seed, delta, out);
        // Interning makes equal decoded strings share one instance.
        return ((String) out[0]).intern();
    }

    String SUPER_USER_PERMISSION_DETECTED = decodeSuperUserPermissionDetected();

    private static String decodeSuperUserPermissionDetected() {
        byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = -1675188721 - ExpandableListView.getPackedPositionGroup(0L);
        int lengthKey = -70 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int seed = 100533178 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        short delta = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        decode(mask, offset, lengthKey, seed, delta, out);
        return ((String) out[0]).intern();
    }

    /**
     * Decodes one of the encoded string constants and stores the result in {@code out[0]}.
     */
    private static void decode(
            final byte mask,
            final int offset,
            final int lengthKey,
            final int seed,
            final short delta,
            final Object[] out) {
        final DecoderState state = new DecoderState();
        final StringBuilder builder = new StringBuilder();

        // The length comes from an unshown helper. Every step below depends on this result.
        int length = TransactionCompletion.decodeInt(lengthKey, stepKey);

        // A length of -1 means the real length is stored in the table itself
        final boolean lengthInTable = length == -1;

        if (lengthInTable) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                final int count = bytes.length;
                final byte[] decoded = new byte[count];
                for (int k = 0; k < count; k++) {
                    decoded[k] = ODAException.decodeByte(bytes[k]);
                }
                bytes = decoded;
            }

            if (bytes != null) {
                length = (byte) ((byte) (int) (encodedBytes[TransactionCompletion.decodeInt(offset, offsetKey)]
                        ^ 0xd01eb6c062ae059bL) + (int) (stepKey ^ 0xd01eb6c062ae059bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (offsetKey ^ 0xd01eb6c062ae059bL) + offset]
                        ^ 0xd01eb6c062ae059bL) + (int) (stepKey ^ 0xd01eb6c062ae059bL));
            }
        }

        // If the length is zero or negative, the builder stays empty and out[0] receives an empty
        // string.
        if (length > 0) {
            final int start = offset + length - 2 + (int) (offsetKey ^ 0xd01eb6c062ae059bL);
            // When the length was read from the table, reading starts one slot higher.
            final int adjustment = lengthInTable ? 1 : 0;

            state.position = start + adjustment;

            ((StringBuilder) ALMessageCDO.seedBuilder(state, seed, tagKey, builder)).append(state.current);
            state.previous = state.current;

            byte[] bytes = encodedBytes;
            if (bytes != null) {
                final int count = bytes.length;
                final byte[] decoded = new byte[count];
                for (int k = 0; k < count; k++) {
                    decoded[k] = (byte) (int) (bytes[k] ^ 0xd01eb6c062ae059bL);
                }
                bytes = decoded;
            }

            final boolean fromBytes = bytes != null;

            // Count starts at 1 because one character is already appended, so the loop adds length
            // minus one more. For length 3, it reads slots p and p−1 after the seed character.
            state.count = 1;

            while (state.count < length) {
                if (fromBytes) {
                    // The post-decrement reads a slot and then steps to the lower index.
                    final byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xd01eb6c062ae059bL);
                    // Each character is a running sum: the previous character plus ((value +
                    // delta) XOR mask). For example, a previous 'A' (65) plus a term of 2 gives
                    // 'C' (67).
                    state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                } else {
                    final short value = (short) (int) (shortTable[state.position--] ^ 0xd01eb6c062ae059bL);
                    state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                }

                builder.append(state.current);

                state.previous = state.current;
                state.count++;
            }
        }

        // The result is returned through the caller's array rather than as a return value.
        out[0] = builder.toString();
    }
}
