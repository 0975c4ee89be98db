/*
 * Checks TlvCodec's header reader on hand-built bytes (tags, lengths, padding, an unsupported
 * tag), TlvNode on padding and on a limit past the data, and hex conversion and amount comparison.
 */
package com.unionpay.kernel.tlv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.unionpay.kernel.error.KernelError;
import com.unionpay.kernel.exception.KernelException;
import com.unionpay.kernel.exception.TagParseException;
import com.unionpay.kernel.exception.TlvException;
import org.junit.Test;

/** Tag and length headers read from hand-made bytes; hex both ways; numeric comparison. */
public class TlvCodecTest {
    /**
     * Reads at offset 0, asserts the header size that is returned, and gives back the tag and
     * length written into tagLen.
     */
    private static short[] header(String hex, int expectedHeaderLen) {
        short[] tagLen = new short[2];
        assertEquals(expectedHeaderLen, TlvCodec.readTlvHeader(TlvCodec.hexToBytes(hex), 0, tagLen));
        return tagLen;
    }

    @Test
    public void headersAreReadAfterPadding() {
        // 9F has its low five bits set, so the tag takes a second byte: tag 9F02, length 6, three
        // header bytes.
        assertArrayEquals(new short[]{(short) 0x9F02, 6}, header("9F0206000000001000", 3));
        // Leading 00 and FF are skipped as padding but still count in the header size: 2 padding
        // bytes + tag + length = 4.
        assertArrayEquals(new short[]{0x5A, 1}, header("00FF5A0111", 4));
        // Length byte 81 says one length byte follows (80 = 128); 82 says two follow (0100 = 256).
        assertArrayEquals(new short[]{0x70, 128}, header("70818000", 3));
        assertArrayEquals(new short[]{0x70, 256}, header("7082010000", 4));
        // only padding: the FF tag
        assertArrayEquals(new short[]{0xFF, 0}, header("FFFF", 2));
        try {
            // DF8101 is a three-byte tag, which the reader refuses.
            header("DF81010100", 0);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof TagParseException);
            assertEquals(KernelError.PARSE_UNSUPPORTED_TAG, ((KernelException) e).error);
        }
    }

    @Test
    public void nodeOfPaddingIsUnsetAndALimitPastTheDataFails() throws TlvException {
        TlvNode node = new TlvNode(TlvCodec.hexToBytes("FFFF"), 0, 2, 1);
        assertEquals(0, node.tag);
        assertNull(node.children);
        try {
            new TlvNode(TlvCodec.hexToBytes("5A0111"), 0, 4, 1);
            fail();
        } catch (TlvException e) {
            assertEquals(KernelError.PARSE_RESPONSE_ERROR, e.error);
        }
    }

    @Test
    public void hexAndAmounts() {
        // Odd-length hex is read as if a 0 led it.
        assertArrayEquals(new byte[]{1, 0x23}, TlvCodec.hexToBytes("123"));
        assertEquals("9F02", TlvCodec.bytesToHex(TlvCodec.hexToBytes("9f02")));
        byte[] amount = TlvCodec.hexToBytes("000000001000");
        assertTrue(TlvCodec.isGreaterOrEqual(amount, TlvCodec.hexToBytes("000000000999")));
        assertTrue(TlvCodec.isGreaterOrEqual(amount, amount));
        assertFalse(TlvCodec.isGreaterOrEqual(TlvCodec.hexToBytes("000000000999"), amount));
    }
}
