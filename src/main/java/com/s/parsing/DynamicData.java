/*
 * Splits a byte array into consecutive blocks, reading them in order through one shared position.
 * A one-byte length comes first, then a block of that many bytes, then blocks of 1, 8 and 20
 * bytes. A 20-byte business block follows only when the flag is set. Reads are clamped to the
 * data, so short input gives short or empty blocks and never throws from the position arithmetic.
 */
package com.s.parsing;

import com.payment.support.ByteSlicer;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ranges.IntRange;

public final class DynamicData {
    final byte[] sdkBytes;
    private final boolean hasBusinessBlock;
    private final ByteSlicer helper;
    private final int segmentSize;
    private final int fieldSize;
    private final int firstIndex;
    final IntRange indexRange;
    private final int offset;
    private final int businessSize;
    private final int businessOffset;
    private final AtomicInteger position;
    private final byte[] offsetBlock;
    final int count;
    private final byte[] countBlock;
    final byte[] firstBlock;
    final byte[] fieldBlock;
    final byte[] segmentBlock;
    final byte[] businessBlock;

    public DynamicData(final byte[] sdkBytes, boolean hasBusinessBlock, final ByteSlicer helper) {
        this.sdkBytes = sdkBytes;
        this.hasBusinessBlock = hasBusinessBlock;
        this.helper = helper;
        this.segmentSize = 20;
        this.fieldSize = 8;
        this.firstIndex = 1;
        this.indexRange = new IntRange(2, 8);
        this.offset = 1;
        this.businessSize = 20;
        this.businessOffset = this.hasBusinessBlock ? this.businessSize : 0;
        this.position = new AtomicInteger(0);
        // The order of these initialisers is the parse order. Each block call starts where the
        // previous one ended, so moving a line changes which bytes land in each field.
        this.offsetBlock = this.block(this.offset);
        // The byte is read unsigned, so count runs from 0 to 255, and empty input gives 0. For
        // example, a first byte of 0x05 makes countBlock the next five bytes.
        this.count = this.offsetBlock.length == 0 ? 0 : (this.offsetBlock[0] & 0xFF);
        this.countBlock = this.block(this.count);
        this.firstBlock = this.block(this.firstIndex);
        this.fieldBlock = this.block(this.fieldSize);
        this.segmentBlock = this.block(this.segmentSize);
        this.businessBlock = this.hasBusinessBlock ? this.block(this.businessOffset) : new byte[0];
    }

    // Reads up to length bytes from the remaining data and advances the position.
    private final byte[] block(int length) {
        final int start = Math.min(Math.max(this.position.get(), 0), this.sdkBytes.length);
        // With 10 bytes, position 8 and length 5, start is 8 and end is 8 + min(5, 2) = 10, so
        // only two bytes come back and every later read is empty. A negative length gives an empty
        // slice.
        final int end = start + Math.max(0, Math.min(length, this.sdkBytes.length - start));
        this.position.set(end);
        return this.helper.slice(this.sdkBytes, start, end);
    }
}
