/*
 * Tests ByteUtils TLV handling on hex-built data: top-level parsing with two-byte tags and 81
 * long-form lengths, and round trips of Tlv.toByteArray. It also tests search inside a nested PPSE
 * response, and strict versus lenient handling of an object cut short.
 */
package com.s.dt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.dq.ByteArrayUtils;
import com.s.dq.ByteConversions;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

import org.junit.Test;

public class ByteUtilsTest {
    // PPSE response: FCI template with two directory entries (AID, label, priority)
    private static final byte[] PPSE = ByteConversions.hexToBytes(
            "6F3A840E325041592E5359532E4444463031A528BF0C25"
                    + "610F4F07A0000000041010870101" + "500100"
                    + "61124F07A0000000031010870102" + "500456495341");

    @Test
    public void parsesTopLevelObjectsWithTwoByteTagsAndLongLengths() {
        // 9F02 has 6 bytes; 5A 81 81 is a long-form length whose next byte, 81, gives 129 value
        // bytes; 82 has 2. The total is 9 + 132 + 4 = 145 bytes.
        byte[] data = ByteConversions.hexToBytes("9F0206000000001000" + "5A8181" + "00".repeat(0x81) + "82021980");
        List<Tlv> tlvs = ByteUtils.parseTlvs(data);
        assertEquals(3, tlvs.size());
        assertEquals("9F02", tlvs.get(0).getTag());
        assertArrayEquals(ByteConversions.hexToBytes("000000001000"), tlvs.get(0).getContent());
        assertEquals(0x81, tlvs.get(1).getLength());
        assertEquals("82", tlvs.get(2).getTag());
        // The last object's end index equals data.length (145), so it points one past the last
        // byte.
        assertEquals(data.length, tlvs.get(2).getLastByteIndex());
    }

    @Test
    public void builtObjectsParseBackToTheSameObjects() {
        Tlv aid = new Tlv("4F", ByteConversions.hexToBytes("A0000000041010"));
        // 200 bytes is over 127, so the length is encoded as 81 C8 (C8 = 200).
        Tlv longValue = new Tlv("9F10", new byte[200]);
        byte[] built = concat(aid.toByteArray(), longValue.toByteArray());
        assertEquals("4F07A0000000041010", ByteArrayUtils.toHexString(aid.toByteArray()));
        assertEquals("9F1081C8", ByteArrayUtils.toHexString(longValue.toByteArray()).substring(0, 8));
        List<Tlv> parsed = ByteUtils.parseTlvs(built);
        assertEquals(aid, parsed.get(0));
        assertEquals(longValue, parsed.get(1));
    }

    @Test
    public void ppseDirectoryEntriesAreFoundAtAnyDepth() {
        // BF0C sits two levels down (6F, then A5), and extractValue returns null for it, while the
        // top-level 6F is found.
        assertNull(ByteUtils.extractValue(PPSE, "BF0C"));
        byte[] fci = ByteUtils.extractValue(PPSE, "6F");
        assertEquals(0x3A, fci.length);
        // findTlvs finds both 61 entries inside BF0C.
        List<Tlv> entries = ByteUtils.findTlvs(PPSE, new String[]{"61"});
        assertEquals(2, entries.size());
        List<Tlv> aids = ByteUtils.extractTlvs(entries.get(1).getContent(), new String[]{"4F", "87"});
        assertArrayEquals(ByteConversions.hexToBytes("A0000000031010"), aids.get(0).getContent());
        // The second entry's 87 priority byte is 02.
        assertArrayEquals(new byte[]{2}, aids.get(1).getContent());
        // findValue reaches 84 one level inside 6F.
        assertEquals("2PAY.SYS.DDF01", ByteArrayUtils.bytesToString(ByteUtils.findValue(PPSE, "84")));
    }

    @Test
    public void truncatedDataThrowsUnlessLenient() {
        // 82 02 1980 is complete; 94 declares 8 value bytes but only 1001 follows.
        byte[] data = ByteConversions.hexToBytes("8202198094081001");
        try {
            ByteUtils.parseTlvs(data);
            throw new AssertionError("truncated value accepted");
        } catch (IllegalArgumentException expected) {
            // The error message names tag 94, the object that was cut short.
            assertTrue(expected.getMessage().contains("94"));
        }
        // This overload returns only the complete 82 object instead of throwing.
        assertEquals(1, ByteUtils.parseTlvs(data, false, true).size());
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
