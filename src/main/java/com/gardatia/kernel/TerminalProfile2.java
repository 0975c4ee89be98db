package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;
import com.sdk.encoding.Bytes;
import com.sdk.kernel.Context2;
import com.sdk.tlv.TlvParser;

import java.util.List;

/** A data object read from the card or made by the kernel: tag, value, and the object it was found in. */
public class TerminalProfile2 implements Context2 {
    private final int tag;
    private final ByteArray value;
    private final Context2 parent;

    public TerminalProfile2(int tag, ByteArray value, Context2 parent) {
        this.tag = tag;
        this.value = value;
        this.parent = parent;
    }

    public int tag() {
        return tag;
    }

    public ByteArray value() {
        return value;
    }

    /** The constructed object this one was read from, or null at the top of a response. */
    public Context2 parent() {
        return parent;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public ByteArray getValue() {
        return value;
    }

    /** Bit 6 of the tag's first byte marks a constructed object. */
    @Override
    public boolean isConstructed() {
        return (Bytes.fromTag(tag).byteAt(0) & 0x20) != 0;
    }

    @Override
    public CardType.Kind getKind() {
        return CardType.kindOf(tag, isConstructed());
    }

    @Override
    public List<Context2> getChildren() throws Exception {
        return TlvParser.parseList(value, this);
    }

    /** Whether the value's byte at byteIndex has a bit of mask set; false past the value's end. */
    protected final boolean bit(int byteIndex, int mask) {
        return byteIndex < value().length() && (value().byteAt(byteIndex) & mask) != 0;
    }

    /** Whether the value's first byte is b (unsigned); false when the value is empty. */
    protected final boolean firstByteIs(int b) {
        return value().length() > 0 && (value().byteAt(0) & 0xFF) == b;
    }

    /** Sets the mask's bits in the value's byte at byteIndex. */
    protected final void setBit(int byteIndex, int mask) {
        value().bytes()[byteIndex] |= (byte) mask;
    }

    @Override
    public String toString() {
        return Integer.toHexString(tag).toUpperCase() + "=" + value.toHexString();
    }
}
