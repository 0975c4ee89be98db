/*
 * Produces the identifiers for the read record state machine. The constructor decodes four strings
 * with decrypt; the first two stay as strings, and the last two become Identifier objects in the
 * default space, returned by getPrimaryGateway and getBillingGateway. decrypt builds each
 * character by adding a masked key-table entry to the previous character, walking the table
 * backwards. Its running state lives in ByteDecoderState under that class's lock. The getters also
 * rewrite the static cycle field.
 */
package com.s.readrecord;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decode.ByteDecoderState;

/**
 * Internal : Holds the state identifiers of the read record flow.
 */
public final class ReadRecordIds {
    private static short[] shortKeys;
    private static int index = 0;
    private static int cycle = 1;
    /**
     * Fixed terms used by decrypt: delta is added to the offset argument to get the length,
     * offsetB to positions in the key tables, and offsetC to the seed that forms the first
     * character.
     */
    private static int offsetB = -2047031856;
    private static int delta = 107;
    private static int offsetC = 88887377;

    private static byte[] byteKeys;
    static {
        // byteKeys is set non-null here, so decrypt always takes its byte branch; shortKeys is
        // consulted only when byteKeys is null.
        byteKeys = new byte[]{};
    }

    private final String primaryString;
    private final String secondaryString;

    private com.s.ids.Identifier dashboardGateway;
    private com.s.ids.Identifier billingGateway;

    /**
     * Constructs the ReadRecordIds object
     */
    public ReadRecordIds() {
        int resolvedSize = View.resolveSizeAndState(0, 0, 0);
        // These values only feed decrypt arguments. The sign comparisons reduce each float or long
        // to -1, 0 or 1.
        float fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        final Object[] result = new Object[1];

        // With delta 107, an offset argument of -103 gives a length of 4, and -75 gives 32.
        decrypt(-103 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (-96 - TextUtils.getTrimmedLength("")), (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 88887305, (short) (30 + TextUtils.getOffsetAfter("", 0)), (fraction1 > 0.0f ? 1 : fraction1 == 0.0f ? 0 : -1) + 2047031856, result);
        primaryString = ((String) result[0]).intern();
        final Object[] result1 = new Object[1];

        float minVolume = AudioTrack.getMinVolume();
        decrypt(TextUtils.getOffsetBefore("", 0) - 75, (byte) (-16777148 - Color.rgb(0, 0, 0)), -88887290 - Color.blue(0), (short) ((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) - 89), 2047031859 + resolvedSize, result1);
        secondaryString = ((String) result1[0]).intern();
        final Object[] result2 = new Object[1];

        decrypt(TextUtils.getTrimmedLength("") - 103, (byte) (ExpandableListView.getPackedPositionChild(0L) - 95), -88887304 - TextUtils.getOffsetBefore("", 0), (short) (ExpandableListView.getPackedPositionGroup(0L) + 30), 2047031856 + (android.os.Process.getThreadPriority(0) + 20 >> 6), result2);
        String dName = ((String) result2[0]).intern();
        dashboardGateway = new com.s.ids.Identifier(com.s.ids.IdentifierSpace.defaultSpace(), dName);
        final Object[] result3 = new Object[1];

        decrypt(TextUtils.getOffsetAfter("", 0) - 75, (byte) (67 - TextUtils.lastIndexOf("", '0', 0)), -88887290 - Color.red(0), (short) (-90 - ExpandableListView.getPackedPositionChild(0L)), 2047031859 + (ViewConfiguration.getScrollDefaultDelay() >> 16), result3);
        String bName = ((String) result3[0]).intern();
        billingGateway = new com.s.ids.Identifier(com.s.ids.IdentifierSpace.defaultSpace(), bName);
    }

    /**
     * Getter method for the Primary Gateway
     */
    public final com.s.ids.Identifier getPrimaryGateway() {
        int i = 2 % 2;
        // index is never written in this class, so it stays 0 and this sets cycle to 97 on every
        // call.
        int i2 = index + 97;
        cycle = i2 % 128;
        boolean z = i2 % 2 == 0;
        com.s.ids.Identifier gateway = this.dashboardGateway;
        if (z) {
            try {
                int i3 = 12 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return gateway;
    }

    /**
     * Getter method for the Billing Gateway
     */
    public final com.s.ids.Identifier getBillingGateway() {
        int i = 2 % 2;
        // The same update with 43, which leaves cycle at 43.
        int i2 = index + 43;
        cycle = i2 % 128;
        boolean z = i2 % 2 == 0;
        com.s.ids.Identifier gateway = this.billingGateway;
        if (z) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return gateway;
    }

    /**
     * The first character is seed + offsetC. Each later one is the previous character plus ((entry
     * + shift) cast to the table type, XOR mask), with entries taken from
     * ByteDecoderState.position downward. For length 4 and no stored length, position starts at
     * position + 2 + offsetB and three entries are read, down to position + offsetB.
     */
    private static void decrypt(int offset, byte mask, int seed, short shift, int position, Object[] result) {
        // All ByteDecoderState fields are static, so concurrent decodes would mix their positions
        // and characters without this lock.
        synchronized (ByteDecoderState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = offset + delta;
            boolean readLength = length == -1;
            // A length of -1 means the real length is stored in the key table.
            if (readLength) {
                if (byteKeys != null) {
                    // offsetB cancels the large constant in the position argument: for a position
                    // of 2047031856, offsetB + position is 0.
                    length = (byte) (byteKeys[offsetB + position] + delta);
                } else {
                    length = (short) (shortKeys[offsetB + position] + delta);
                }
            }
            // For a length of 0 or less no character is appended, and result[0] receives an empty
            // builder's text.
            if (length > 0) {
                // When the length came from the table, the +1 moves the start one entry higher
                // than in the direct case.
                ByteDecoderState.position = position + length - 2 + offsetB + (readLength ? 1 : 0);
                ByteDecoderState.current = (char) (seed + offsetC);
                sb.append(ByteDecoderState.current);
                ByteDecoderState.previous = ByteDecoderState.current;
                ByteDecoderState.count = 1;
                while (ByteDecoderState.count < length) {
                    if (byteKeys != null) {
                        byte b = byteKeys[ByteDecoderState.position--];
                        // The byte cast wraps entry + shift into -128..127 before the XOR, and the
                        // char cast wraps the sum into 0..65535.
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + ((byte) (b + shift) ^ mask));
                    } else {
                        short s = shortKeys[ByteDecoderState.position--];
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + ((short) (s + shift) ^ mask));
                    }
                    sb.append(ByteDecoderState.current);
                    ByteDecoderState.previous = ByteDecoderState.current;
                    ByteDecoderState.count++;
                }
            }
            result[0] = sb.toString();
        }
    }

}
