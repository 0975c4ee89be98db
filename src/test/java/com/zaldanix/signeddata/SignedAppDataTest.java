/*
 * Builds 128-byte recovered blocks by hand, with a HashEngine hash over their body and the
 * terminal data. Checks that StandardSignedAppData reads the ICC dynamic data back from a good
 * block and throws ReaderException otherwise.
 */
package com.zaldanix.signeddata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.s.crypto.HashEngine;
import com.zaldanix.dynamicdata.DynamicData;
import com.zaldanix.exceptions.ReaderException;
import java.util.Arrays;
import org.junit.Test;

public class SignedAppDataTest {
    private static final HashEngine SHA1 = new HashEngine();
    private static final byte[] UNPREDICTABLE_NUMBER = {0x11, 0x22, 0x33, 0x44};
    private static final byte[] DYNAMIC_NUMBER = {1, 2, 3, 4, 5, 6, 7, 8};
    private static final byte[] CRYPTOGRAM = {(byte) 0xA1, (byte) 0xA2, (byte) 0xA3, (byte) 0xA4, 5, 6, 7, 8};

    /** A 128-byte recovered block: 6A 05 01 LDD, ICC dynamic data, BB padding, hash, BC. */
    private static byte[] recovered(byte[] terminalData) {
        return recovered(terminalData, 8);
    }

    private static byte[] recovered(byte[] terminalData, int numberLength) {
        byte[] tail = SHA1.transform(new byte[]{9, 9, 9}, 3);
        // ICC dynamic data is a length byte, an 8-byte number, byte 85, an 8-byte cryptogram and a
        // 20-byte tail: 38 bytes, stored as LDD.
        byte[] icc = new byte[1 + 8 + 1 + 8 + 20];
        icc[0] = (byte) numberLength;
        System.arraycopy(DYNAMIC_NUMBER, 0, icc, 1, 8);
        icc[9] = (byte) 0x85;
        System.arraycopy(CRYPTOGRAM, 0, icc, 10, 8);
        System.arraycopy(tail, 0, icc, 18, 20);

        byte[] block = new byte[128];
        Arrays.fill(block, (byte) 0xBB);
        block[0] = 0x6A;
        block[1] = 0x05;
        block[2] = 0x01;
        block[3] = (byte) icc.length;
        System.arraycopy(icc, 0, block, 4, icc.length);
        block[127] = (byte) 0xBC;
        // The hash covers bytes 1 to 106, between the 6A header and the hash itself, followed by
        // the terminal data: 106 + 4 = 110 bytes here.
        byte[] hashed = new byte[128 - 22 + terminalData.length];
        System.arraycopy(block, 1, hashed, 0, 128 - 22);
        System.arraycopy(terminalData, 0, hashed, 128 - 22, terminalData.length);
        System.arraycopy(SHA1.transform(hashed, hashed.length), 0, block, 107, 20);
        return block;
    }

    @Test
    public void validBlockGivesTheIccDynamicData() {
        DynamicData data = new StandardSignedAppData(recovered(UNPREDICTABLE_NUMBER), UNPREDICTABLE_NUMBER, SHA1)
                .getDynamicData();

        assertArrayEquals(DYNAMIC_NUMBER, data.getPayload());
        // 85 is stored but 80 is expected, so getFlags does not give back the low bits.
        assertEquals((byte) 0x80, data.getFlags());
        assertArrayEquals(CRYPTOGRAM, data.getSerial());
        assertArrayEquals(SHA1.transform(new byte[]{9, 9, 9}, 3), data.getTail());
    }

    @Test
    public void otherTerminalDataOrAlteredBytesAreRefused() {
        // Terminal data that differs in one byte no longer matches the stored hash.
        assertRefused(recovered(UNPREDICTABLE_NUMBER), new byte[]{0x11, 0x22, 0x33, 0x45});
        // Bytes 0 and 127 are the 6A header and the BC trailer, outside the hash; 1, 2 and 20 (a
        // cryptogram byte) are inside it.
        for (int index : new int[]{0, 1, 2, 127, 20}) {
            byte[] block = recovered(UNPREDICTABLE_NUMBER);
            block[index] ^= 0x01;
            assertRefused(block, UNPREDICTABLE_NUMBER);
        }
    }

    @Test
    public void dynamicDataShorterThanItsLayoutIsRefused() {
        // A number length of 9 makes the layout 39 bytes, against the 38 that LDD gives.
        assertRefused(recovered(UNPREDICTABLE_NUMBER, 9), UNPREDICTABLE_NUMBER);
    }

    private static void assertRefused(byte[] block, byte[] terminalData) {
        try {
            new StandardSignedAppData(block, terminalData, SHA1);
            fail("accepted");
        } catch (ReaderException expected) {
            // refused
        }
    }
}
