/*
 * Builds, once when the class loads, two int lookup tables with one slot per TlvFormat constant.
 * Each slot index comes from calling, through reflection, a method whose name decodeString
 * rebuilds from encodedKey. The first table marks N with 1 and CN with 2, the second marks N with
 * 1, and every other slot stays 0. initKeys must run first because decodeString reads encodedKey.
 * Any failure is rethrown from the static initializer, with a reflective wrapper replaced by its
 * cause.
 */
package com.s.switchmap;

import com.talrolio.mpos.sdk.core.emv.tlv.TlvFormat;

public final class FormatSwitchMap {

    private static byte[] encodedKey;
    private static int keyIndex;
    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TlvFormat;
    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TlvFormat$;

    static {
        try {
            initKeys();
            // Sized by the count of constants, so each slot index the reflective calls return must
            // be below that count.
            $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TlvFormat = new int[TlvFormat.values().length];
            TlvFormat numeric = TlvFormat.N;
            done: {
                Throwable failure;
                fail: {
                    // slots are read from the constants through a reflectively resolved method
                    byte valueSeed;
                    byte lengthSeed;
                    byte offset;
                    int numericSlot;
                    try {
                        valueSeed = (byte) 0;
                        lengthSeed = (byte) valueSeed;
                        // valueSeed and lengthSeed are 0 and offset is -1, so decodeString starts
                        // at position 3, builds 7 bytes and begins with 111; the same seeds are
                        // reused below, giving the same method name each time.
                        offset = (byte) (lengthSeed - 1);
                        Object[] name = new Object[1];
                        decodeString(valueSeed, lengthSeed, offset, name);
                        numericSlot = (Integer) TlvFormat.class
                                .getMethod((String) name[0], null).invoke(numeric, null);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    // Case number 1 for N; slots not set keep the array default of 0.
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TlvFormat[numericSlot] = 1;
                    TlvFormat compressedNumeric = TlvFormat.CN;
                    int compressedNumericSlot;
                    try {
                        Object[] name = new Object[1];
                        decodeString(valueSeed, lengthSeed, offset, name);
                        compressedNumericSlot = (Integer) TlvFormat.class
                                .getMethod((String) name[0], null).invoke(compressedNumeric, null);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TlvFormat[compressedNumericSlot] = 2;
                    // The second table is created only after both entries of the first table have
                    // been set.
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TlvFormat$ = new int[TlvFormat.values().length];
                    TlvFormat numericAgain = TlvFormat.N;
                    int numericAgainSlot;
                    try {
                        Object[] name = new Object[1];
                        decodeString(valueSeed, lengthSeed, offset, name);
                        numericAgainSlot = (Integer) TlvFormat.class
                                .getMethod((String) name[0], null).invoke(numericAgain, null);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    FormatSwitchMap.$SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TlvFormat$[numericAgainSlot] = 1;
                    break done;
                }
                // A failure inside the invoked method arrives wrapped, so its cause is thrown in
                // place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow throws any throwable, checked ones included, without wrapping, and never
            // returns.
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
    	// Replaces the key each time it is called, so it has to run before any decodeString call.
    	encodedKey = new byte[]{};
    	keyIndex =  219;
	}

    // Rebuilds a method name from encodedKey.
    private static void decodeString(int valueSeed, int lengthSeed, int offset, Object[] out) {
        byte[] key = encodedKey;
        int position = offset + 4;
        int length = 7 - lengthSeed * 2;
        int value = valueSeed * 4 + 111;
        byte[] chars = new byte[length];
        int index;
        if (key == null) {
            value = value + position - 1;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            if (next == length) {
                // The hibyte argument of 0 maps each byte to a char with the same low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            // Each later byte is the previous one plus the key byte at the advanced position,
            // minus one.
            value = value + key[position] - 1;
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
