/*
 * Accepts a byte array only when it is an 8-byte header followed by whole 10-byte blocks, 0 to 24
 * of them. The limits are fixed fields, so the check keeps no state between calls.
 */
package com.payment.blocks;

import kotlin.ranges.IntRange;

public final class ByteBlockValidator implements com.payment.validation.Validator<byte[]> {

    private final IntRange blockCountRange = new IntRange(0, 24);

    private final int headerLength = 8;

    private final int blockSize = 10;

    public ByteBlockValidator() {
        super();
    }

    // Valid when the data is a header followed by a whole number of blocks within the allowed count.
    @Override
    public final boolean isValid(byte[] data) {
        boolean longEnough = data.length >= headerLength;
        // Example: 38 bytes leaves 30, which gives a remainder of 0 and 3 blocks, so it passes. 8
        // bytes gives 0 blocks and passes, and 248 bytes is the largest length accepted.
        boolean validLength = (data.length - headerLength) % blockSize == 0;
        int blockCount = (data.length - headerLength) / blockSize;
        boolean validCount = blockCountRange.contains(blockCount);
        boolean validResult = longEnough && validLength && validCount;

        Object[] dataArgs = new Object[1];
        dataArgs[0] = data;
        Object[] countArgs = new Object[1];
        countArgs[0] = blockCount;
        Object[] resultArgs = new Object[1];
        resultArgs[0] = validResult;

        return validResult;
    }
}
