package com.s.dn;

/** The eight bits of one byte, FIRST the least significant. */
public final class ByteFlagSet {
    public enum Bit {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
    }

    /** The bits under the names the payload parsers use. */
    public enum Flag {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
    }

    private final boolean[] bits = new boolean[8];

    public ByteFlagSet(boolean[] bits) {
        System.arraycopy(bits, 0, this.bits, 0, Math.min(8, bits.length));
    }

    public ByteFlagSet(byte value) {
        for (int i = 0; i < 8; i++) {
            bits[i] = (value & (1 << i)) != 0;
        }
    }

    /** The form compiled callers use for a default value: bit 1 of mask takes the value as 0. */
    public ByteFlagSet(Byte value, int mask, Object marker) {
        this((mask & 1) != 0 || value == null ? 0 : value);
    }

    public boolean isSet(Flag flag) {
        return bits[flag.ordinal()];
    }

    public boolean isSet(Bit bit) {
        return bits[bit.ordinal()];
    }

    public boolean isBitSet(Bit bit) {
        return isSet(bit);
    }

    public void set(Bit bit, boolean value) {
        bits[bit.ordinal()] = value;
    }

    public void setBit(Bit bit, boolean value) {
        set(bit, value);
    }

    public ByteFlagSet copy() {
        return new ByteFlagSet(toByte());
    }

    public byte toByte() {
        int value = 0;
        for (int i = 0; i < 8; i++) {
            if (bits[i]) value |= 1 << i;
        }
        return (byte) value;
    }

    @Override
    public String toString() {
        return String.format("%02X", toByte() & 0xFF);
    }
}
