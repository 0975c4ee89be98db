/*
 * Checks that 0x12345678 splits into the bytes 12, 34, 56, 78, with the high byte first.
 */
package ca.dalrerix.agnos.impl.ola.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ByteHelperTest {

    @Test
    public void fourBytesBigEndianPutTheMostSignificantByteFirst() {
        assertArrayEquals(new byte[] {0x12, 0x34, 0x56, 0x78}, ByteHelper.extract_4bytes_fromInt_BE(0x12345678));
    }
}
