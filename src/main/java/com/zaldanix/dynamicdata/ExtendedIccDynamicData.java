/*
 * Parses the extended form of ICC dynamic data: IccDynamicData reads the common fields, then this
 * constructor continues from the offset it left and reads two four-byte fields and three two-byte
 * fields, which the getters return.
 */
package com.zaldanix.dynamicdata;

import com.zaldanix.exceptions.ReaderException;
import com.zaldanix.tlv.Parser;

public final class ExtendedIccDynamicData extends IccDynamicData implements ExtendedDynamicData {

    private final int firstQuadLength = 4;
    private final int secondQuadLength = 4;
    private final int firstPairLength = 2;
    private final int secondPairLength = 2;
    private final int thirdPairLength = 2;

    private byte[] firstQuad;
    private byte[] secondQuad;
    private byte[] firstPair;
    private byte[] secondPair;
    private byte[] thirdPair;

    public ExtendedIccDynamicData(byte[] dataObject) {
        super(dataObject);
        // The 14 extra bytes extend the base minimum; with a payload length of 2 the base needs 32
        // bytes and this needs 46, reading firstQuad from byte 32 through thirdPair at bytes 44 to
        // 45.
        recordEnd = recordEnd + firstQuadLength + secondQuadLength + firstPairLength + secondPairLength + thirdPairLength;
        // check if data object length is less than minimum required length
        if (dataObject.length < recordEnd) {
            throw new ReaderException("ICC Dynamic Data is having less then minimum length");
        }
        Parser tlv = Parser.wrap(dataObject);
        firstQuad = tlv.slice(offset, offset += firstQuadLength).toByteArray();
        secondQuad = tlv.slice(offset, offset += secondQuadLength).toByteArray();
        firstPair = tlv.slice(offset, offset += firstPairLength).toByteArray();
        secondPair = tlv.slice(offset, offset += secondPairLength).toByteArray();
        // The last slice does not advance offset, so offset stays at the start of thirdPair.
        thirdPair = tlv.slice(offset, offset + thirdPairLength).toByteArray();
        tlv.release();
    }

    @Override
    public final byte[] getFirstQuad() {
        return firstQuad;
    }

    @Override
    public final byte[] getSecondQuad() {
        return secondQuad;
    }

    @Override
    public final byte[] getFirstPair() {
        return firstPair;
    }

    @Override
    public final byte[] getSecondPair() {
        return secondPair;
    }

    @Override
    public final byte[] getThirdPair() {
        return thirdPair;
    }
}
