package com.unionpay.kernel.apdu;

/**
 * Model class for a generic APDU command.
 */
public class APDUCommand {

    // CLA INS P1 P2 Le
    public final byte[] data;


    /**
     * Offset of the data field within the array
     */
    public transient int dataOffset = 0;


    public APDUCommand(
            int cla,
            int ins,
            int p1,
            int p2,
            final byte[] dataBytes,
            final int length) {

        // Lengths above 0xFFFF cannot fit in the two-byte extended Lc.
        if (length > 0xFFFF) {
            throw new IllegalArgumentException("dataLength is too large");
        } else if (length == 0) {
            // With no data field only the four header bytes are sent, dataOffset stays 0 and
            // dataBytes is never read.
            data = new byte[4];
            setHeader(cla, ins, p1, p2);
        } else if (length <= 0xFF) {
            // short APDU command
            data = new byte[5 + length + 1];
            setHeader(cla, ins, p1, p2);
            // Lc
            data[4] = (byte) length;
            // For example, length 3 gives 5 + 3 + 1 = 9 bytes, with Le 0 in the last byte.
            dataOffset = 5;
            System.arraycopy(dataBytes, 0, data, 5, length);
            // Le
            data[data.length - 1] = 0;
        } else {
            // extended length APDU command
            data = new byte[7 + length + 2];
            setHeader(cla, ins, p1, p2);
            // A zero byte after the header marks extended length. For example, length 300 (0x012C)
            // gives 00 01 2C and 7 + 300 + 2 = 309 bytes.
            data[4] = 0;
            // extended Lc
            data[5] = (byte) (length >> 8);
            data[6] = (byte) length;
            dataOffset = 7;
            System.arraycopy(dataBytes, 0, data, 7, length);
            // extended Le
            data[data.length - 2] = 0;
            data[data.length - 1] = 0;
        }
    }

    /**
     * Only the low 8 bits of each value are kept.
     */
    public final void setHeader(int cla, int ins, int p1, int p2) {
        data[0] = (byte) cla;
        data[1] = (byte) ins;
        data[2] = (byte) p1;
        data[3] = (byte) p2;
    }

    /**
     * Returns the byte data of the APDU
     *
     * @return the APDU data.
     */
    public byte[] getData() {
        return data.clone();
    }

    /**
     * Returns a string representation of the APDU
     *
     * @return a string representation of the APDU
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("APDUCommand: ");
        for (byte b : this.data) {
            sb.append(String.format("%02X", b));
        }
        sb.append(" [dataOffset: ").append(this.dataOffset).append("]");
        return sb.toString();
    }

}
