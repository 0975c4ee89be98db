/*
 * Parses a byte payload into flags, two small numbers and a tail. When the array is longer than
 * the 3-byte header, the first byte supplies a flag set. Three byte positions come from calling,
 * through reflection, a method whose name decodeString builds, on the SECOND, THIRD and FOURTH
 * flags; those positions give the first index, the second value and the start of the tail. Shorter
 * arrays get zero numbers and a one-byte tail. The raw array is kept by reference, so clear and
 * toByteArray act on the caller's bytes.
 */
package com.s.feature;

import com.s.dn.ByteFlagSet;
import com.s.convert.ByteConvert;
import com.s.dt.ByteUtils;
import com.s.secure.SensitiveData;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class FlaggedPayload implements SensitiveData {
    /**
     * Copy of data from the FOURTH position to the end, or {0} when there are no extra bytes.
     */
    public final byte[] tail;
    public final boolean hasCompletion;
    public final boolean secondFlag;
    public final boolean valid;
    public final boolean hasExtra;
    
    /**
     * Held without copying; clear() wipes this same array and toByteArray returns it.
     */
    private final byte[] data;
    public final int firstIndex;
    private final int secondValue;
    private final int headerLength;
    private final int shift;
    private final ByteFlagSet reader;
    public FlaggedPayload(byte[] data) {
        try {
            this.data = data;
            this.headerLength = 3;
            this.shift = 3;
            // Needs more than headerLength bytes: a 3-byte array gives false, a 4-byte array gives
            // true.
            this.hasExtra = this.data.length > this.headerLength;
            this.reader = hasExtra ? new ByteFlagSet(ArraysKt.first(this.data)) : new ByteFlagSet(null, 1, null);
            Throwable failure;
            // Each path out of this labelled block either assigns all final fields and returns, or
            // stores failure and breaks, after which the constructor throws.
            parse: {
                // byte positions are read from the flags through a reflectively resolved method
                int first;
                if (hasExtra) {
                    ByteFlagSet.Flag flag = ByteFlagSet.Flag.SECOND;
                    int position;
                    try {
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(seed, seed, seed, name);
                        // The reflective call returns a boxed Integer used as an index into data;
                        // an index past the end throws ArrayIndexOutOfBoundsException, which the
                        // outer catch passes on.
                        position = (Integer) ByteFlagSet.Flag.class.getMethod((String) name[0], null)
                                .invoke(flag, null);
                    } catch (Throwable e) {
                        failure = e;
                        break parse;
                    }
                    // Only the bits above the low three are kept: a toInt result of 40 gives 5.
                    first = ByteConvert.toInt(this.data[position]) >> shift;
                } else {
                    first = 0;
                }
                this.firstIndex = first;
                int second;
                if (hasExtra) {
                    ByteFlagSet.Flag flag = ByteFlagSet.Flag.THIRD;
                    int position;
                    try {
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(seed, seed, seed, name);
                        position = (Integer) ByteFlagSet.Flag.class.getMethod((String) name[0], null)
                                .invoke(flag, null);
                    } catch (Throwable e) {
                        failure = e;
                        break parse;
                    }
                    second = ByteConvert.toInt(this.data[position]);
                } else {
                    second = 0;
                }
                this.secondValue = second;
                byte[] rest;
                if (hasExtra) {
                    ByteFlagSet.Flag flag = ByteFlagSet.Flag.FOURTH;
                    int position;
                    try {
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(seed, seed, seed, name);
                        position = (Integer) ByteFlagSet.Flag.class.getMethod((String) name[0], null)
                                .invoke(flag, null);
                    } catch (Throwable e) {
                        failure = e;
                        break parse;
                    }
                    // Copies from position to the end, so the tail length is data.length minus
                    // position.
                    rest = ArraysKt.copyOfRange(this.data, position, this.data.length);
                } else {
                    rest = new byte[]{0};
                }
                this.tail = rest;
                // Payloads with no extra bytes are never valid, because firstIndex is then 0.
                this.valid = this.reader.isSet(ByteFlagSet.Flag.FIRST) && this.firstIndex > 0 && this.secondValue > 0;
                this.hasCompletion = this.reader.isSet(ByteFlagSet.Flag.THIRD);
                this.secondFlag = this.reader.isSet(ByteFlagSet.Flag.SECOND);
                return;
            }
            // A failure inside the invoked method arrives wrapped; its cause is thrown instead, so
            // callers see the exception the method raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any throwable, checked or not, up unchanged; rethrow never returns, so this
            // throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }
    /**
     * Key bytes that decodeString reads.
     */
    private static final byte[] encodedKey;
    private static final int keyIndex;
    
    static {
        encodedKey = new byte[]{};
        keyIndex =  192; 
    } 
    
    public final String describe() {
        return SensitiveData.PacketEncoder.describe(this);
    }
    
    @Override
    public final void clear() {
        // Wipes the shared data array in place; payloads made earlier with copy() keep their own
        // bytes.
        ByteUtils.wipe(data);
    }
    
    @Override
    public final byte[] toByteArray() {
        return data;
    }
    
    @Override
    public final String toString() {
        return describe();
    }
    
    /**
     * Copies the bytes before reparsing them, so clearing the new payload leaves this one intact.
     */
    public final FlaggedPayload copy() {
        return new FlaggedPayload(Arrays.copyOf(data, data.length));
    }

    // Rebuilds a method name from encodedKey.
    private static void decodeString(byte offset, int lengthSeed, byte valueSeed, Object[] out) {
        // With all seeds 0, as every caller passes, length is 7, position starts at 3 and the
        // first byte is 111.
        int length = lengthSeed * 4 + 7;
        int position = 3 - offset * 4;
        int value = 111 - valueSeed * 3;
        byte[] key = encodedKey;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            value = position + -last - 1;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte argument of 0 turns each byte into the char with the same low eight
                // bits and a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // Each later byte is the previous one minus the key byte at the next position, minus
            // one.
            value = value + -key[position] - 1;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
