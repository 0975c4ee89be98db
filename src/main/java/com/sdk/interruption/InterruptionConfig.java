/*
 * Builds the message ids used for interruption and continue messages, each created in the current
 * Namespace from a name that decryptString produces. decryptString walks an encoded input in
 * reverse, maps each element through the shared data table and subtracts charShift. It works under
 * StringDecoder.lock because its loop index and length live in static StringDecoder fields. The
 * two getters share the static counter and auxCounter, and each getter writes the counter the
 * other one reads. So the branch each getter takes depends on the order of earlier calls.
 */
package com.sdk.interruption;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.identity.MessageId;
import com.sdk.identity.Namespace;
import com.sdk.util.StringDecoder;

/**
 * The interruption configuration contains both the interruption and the continue messages' IDs.
 */
public final class InterruptionConfig {

    // Counters driving the branch checks of the id getters
    private static int counter = 0;
    /**
     * Starts at 1 and is written only by getInterruptionMessageId; getContinueMessageId reads it.
     */
    private static int auxCounter = 1;

    /**
     * Chooses the char-array branch of decryptString, but only when decodeBytes is false.
     */
    private static boolean decodeChars = true;
    /**
     * Lookup table for decoding; every decoded element must index inside it.
     */
    private static char[] data = {};
    private static boolean decodeBytes = true;
    /**
     * Subtracted from each table entry to give the output character.
     */
    private static int charShift = 60;

    /**
     * Both keys are interned, so equal decoded text shares one String instance.
     */
    private final String primaryKey;
    private final String secondaryKey;

    /**
     * The configuration for interruption message.
     */
    private final MessageId interruptionMessageId;
    /**
     * The configuration for continue message.
     */
    private final MessageId continueMessageId;

    /**
     * Constructs an {@code InterruptionConfig} with default values.
     * <p>Both message ids are created in the current {@link Namespace} from decoded names.
     */
    public InterruptionConfig() {
        // Offset is the platform result plus 127, and decryptString adds it to each byte.
        int capsOffset = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] primaryResult = new Object[1];
        // Only the encoded argument is given, so decoding takes the byte branch while decodeBytes
        // is true.
        decryptString(null, null, capsOffset,
                "",
                primaryResult);
        primaryKey = ((String) primaryResult[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Reduces the packed position to its sign (-1, 0 or 1), which keeps the offset within 126
        // to 128.
        int positionOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127;
        Object[] secondaryResult = new Object[1];
        decryptString(null, null, positionOffset,
                "",
                secondaryResult);
        secondaryKey = ((String) secondaryResult[0]).intern();
        // Subtracts the normalized meta state of an empty state from 127.
        int metaOffset = 127 - KeyEvent.normalizeMetaState(0);
        Object[] interruptionResult = new Object[1];
        decryptString(null, null, metaOffset,
                "",
                interruptionResult);
        String interruptionName = ((String) interruptionResult[0]).intern();
        interruptionMessageId = new MessageId(Namespace.current(), interruptionName);
        // Shifting the tap timeout right by 16 yields 0 for any timeout below 65536, which gives
        // 127.
        int tapOffset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] continueResult = new Object[1];
        decryptString(null, null, tapOffset,
                "",
                continueResult);
        String continueName = ((String) continueResult[0]).intern();
        continueMessageId = new MessageId(Namespace.current(), continueName);
    }

    /**
     * Associated with {@link InterruptionMessageFactory}, it provides the configuration for
     * building the interruption message.
     *
     * @return the configuration for the interruption message
     */
    public final MessageId getInterruptionMessageId() {
        int remainder = 2 % 2;
        // Worked case: with counter 0, next is 13, which is odd and selects 72, the default
        // branch. Then following is 11, also odd, so case 1 returns the id.
        int next = counter + 13;
        auxCounter = next % 128;
        switch (next % 2 == 0 ? 67 : 72) {
            case 67:
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    MessageId messageId = interruptionMessageId;
                    int following = counter + 11;
                    auxCounter = following % 128;
                    switch (following % 2 == 0 ? 77 : 1) {
                        case 1:
                            return messageId;
                        default:
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                }
        }
    }

    /**
     * Provides the configuration for building the continue message.
     *
     * @return the configuration for the continue message
     */
    public final MessageId getContinueMessageId() {
        int remainder = 2 % 2;
        // Worked case: with auxCounter 1, next is 54, which is even, so the default branch runs.
        // Then following is 32, also even, so the fallback value 1 returns the id. After
        // getInterruptionMessageId has set auxCounter to 11, the sums are 64 and 42 and take the
        // same path.
        int next = auxCounter + 53;
        counter = next % 128;
        int parity = next % 2;
        int fallback = 1;
        switch (parity != 0 ? 1 : 0) {
            case 1:
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    MessageId messageId = continueMessageId;
                    int following = auxCounter + 31;
                    counter = following % 128;
                    switch (following % 2 != 0 ? 0 : fallback) {
                        case 0:
                            try {
                                int unreachable = 52 / 0;
                                return messageId;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            return messageId;
                    }
                }
        }
    }

    /**
     * Decodes a string by reading the codes in reverse order and mapping each one through
     * {@code data}; the result is stored in {@code out[0]}.
     */
    private static void decryptString(int[] codes, String chars, int offset, String encoded, Object[] out) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String decoded;
            // The lock keeps concurrent callers from sharing StringDecoder.index and length in the
            // middle of a loop.
            synchronized (StringDecoder.lock) {
                char[] table = data;
                int shift = charShift;
                if (decodeBytes) {
                    char[] result = new char[StringDecoder.length = bytes.length];
                    StringDecoder.index = 0;
                    while (StringDecoder.index < StringDecoder.length) {
                        // Element i of the output comes from input position length-1-i, so a
                        // 3-byte input fills result[0] from bytes[2]. Bytes add the offset, while
                        // chars and codes subtract it.
                        result[StringDecoder.index] = (char) (table[bytes[StringDecoder.length - 1 - StringDecoder.index] + offset]
                                - shift);
                        StringDecoder.index++;
                    }
                    decoded = new String(result);
                } else if (decodeChars) {
                    char[] result = new char[StringDecoder.length = charCodes.length];
                    StringDecoder.index = 0;
                    while (StringDecoder.index < StringDecoder.length) {
                        result[StringDecoder.index] = (char) (table[charCodes[StringDecoder.length - 1 - StringDecoder.index] - offset]
                                - shift);
                        StringDecoder.index++;
                    }
                    decoded = new String(result);
                } else {
                    char[] result = new char[StringDecoder.length = codes.length];
                    StringDecoder.index = 0;
                    while (StringDecoder.index < StringDecoder.length) {
                        result[StringDecoder.index] = (char) (table[codes[StringDecoder.length - 1 - StringDecoder.index] - offset] - shift);
                        StringDecoder.index++;
                    }
                    decoded = new String(result);
                }
            }
            // The method returns void, so the caller gets the string through out[0].
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure is thrown again unchecked and unwrapped, including an out-of-range table
            // index or a checked encoding exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable passes through
        // without being declared.
        throw (T) thrown;
    }

}
