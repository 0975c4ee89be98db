/*
 * Splits ICC dynamic data into a payload whose length is given by the first byte, a flags byte, an
 * eight-byte serial block and a twenty-byte tail; offset and recordEnd stay protected so a
 * subclass can keep parsing after the tail.
 */
package com.zaldanix.dynamicdata;

import com.zaldanix.exceptions.ReaderException;
import com.zaldanix.logging.Telemetry;
import com.zaldanix.tlv.Parser;

public class IccDynamicData implements DynamicData {

    private final int lengthSize = 1;
    private final int flagsSize = 1;
    private final int serialSize = 8;
    private final int tailSize = 20;
    private int readLimit = 14;

    // minimum length of the fixed-size parts
    protected int recordEnd = lengthSize + flagsSize + serialSize + tailSize;

    protected int offset;

    private byte[] payload;
    private byte flags;
    private byte[] serialBlock;
    private byte[] tailBlock;

    protected Telemetry sdkInfo = Telemetry.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");

    public IccDynamicData(byte[] dataObject) {
        try {
            offset = 0;
            // the first byte holds the length of the payload
            int AcdLength = dataObject[offset++];
            // With a length byte of 2 the array needs 32 bytes: payload at 1 to 2, flags at 3,
            // serial at 4 to 11, tail at 12 to 31.
            recordEnd = recordEnd + AcdLength;
            // check if data object length is less than minimum required length

            if (dataObject.length < recordEnd) {
                throw new ReaderException("ICC Dynamic Data is having less then minimum length");
            }

            Parser tlv = Parser.wrap(dataObject);
            payload = tlv.slice(offset, offset += AcdLength).toByteArray();
            flags = tlv.byteAt(offset++);
            serialBlock = tlv.slice(offset, offset += serialSize).toByteArray();
            tailBlock = tlv.slice(offset, offset += tailSize).toByteArray();
            tlv.release();
        } catch (Exception e) {
            throw new ReaderException(e);
        }
    }

    @Override
    public final byte[] getPayload() {
        return this.payload;
    }

    @Override
    public final byte getFlags() {
        // Only the top two bits survive the mask: a flags byte of 0xFF gives 0xC0.
        return (byte) (flags & (byte) 0xC0);
    }

    @Override
    public final byte[] getSerial() {
        return this.serialBlock;
    }

    @Override
    public final byte[] getTail() {
        return this.tailBlock;
    }

}
