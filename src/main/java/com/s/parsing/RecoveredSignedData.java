/*
 * Parses recovered signed data from front to back with one shared position. It reads a one-byte
 * header, a format byte, two more single bytes (the second is a length), a dynamic section of that
 * length parsed by DynamicData, a variable middle block, a 20-byte terminal block and a one-byte
 * trailer. The header, format and trailer are exposed through the RecoveredData getters for
 * checking, and toString prints the whole input as hex.
 */
package com.s.parsing;

import com.s.cardauth.RecoveredData;
import com.payment.support.ByteSlicer;
import com.s.dq.ByteArrayUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class RecoveredSignedData implements RecoveredData {
    private final byte[] data;
    private final ByteSlicer helper;
    private final AtomicInteger position;
    private final int blockSize;
    private final byte[] sdkBlock;
    final byte[] block2;
    final byte[] block3;
    final byte[] block4;
    final DynamicData connect;
    final byte[] block5;
    final byte[] terminalBlock;
    private final byte[] block6;

    public RecoveredSignedData(final byte[] commandData, final ByteSlicer helper, boolean b) {
        this.data = commandData;
        this.helper = helper;
        this.position = new AtomicInteger(0);
        this.blockSize = 21;
        this.sdkBlock = this.block(1);
        this.block2 = this.block(1);
        this.block3 = this.block(1);
        this.block4 = this.block(1);
        // The unsigned first byte of block4 gives the length of the dynamic section. That section
        // is handed to DynamicData with the flag b, and a zero or missing length gives it an empty
        // array.
        this.connect = new DynamicData(this.block(lengthOf(this.block4)), b, this.helper);
        // Takes everything except the last blockSize bytes, leaving 20 bytes for terminalBlock and
        // 1 for the trailer. Example: 60 bytes with position 14 gives 60 - (14 + 21) = 25 bytes.
        // If the data is too short, the length is negative and the block is empty.
        this.block5 = this.block(this.data.length - (this.position.get() + this.blockSize));
        this.terminalBlock = this.block(20);
        // The trailer is the last byte only when the earlier reads fit in the data. With short
        // input it can be empty, and then the trailer check fails.
        this.block6 = this.block(1);
    }

    @Override
    public final byte[] getHeader() {
        return this.sdkBlock;
    }

    @Override
    public final byte[] getFormat() {
        return this.block2;
    }

    @Override
    public final byte[] getTrailer() {
        return this.block6;
    }

    // Reads up to length bytes from the remaining data and advances the position.
    private final byte[] block(int length) {
        final int start = Math.min(Math.max(this.position.get(), 0), this.data.length);
        final int end = start + Math.max(0, Math.min(length, this.data.length - start));
        this.position.set(end);
        return this.helper.slice(this.data, start, end);
    }

    private static int lengthOf(final byte[] lengthBlock) {
        return lengthBlock.length == 0 ? 0 : (lengthBlock[0] & 0xFF);
    }

    @Override
    public final String toString() {
        return ByteArrayUtils.toHex(this.data);
    }
}
