/*
 * Tests DataObjectList on a PDOL. It parses tag-and-length pairs, including a three-byte tag,
 * looks entries up by tag, and joins the values that were filled in; an entry cut off at the end
 * is dropped.
 */
package com.s.eb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.s.dq.ByteConversions;

import org.junit.Test;

public class DataObjectListTest {
    @Test
    public void pdolEntriesGiveTagsAndLengthsAndJoinFilledValues() {
        // Five pairs: 9F66 04, 9F02 06, 5F2A 02, 9C 01 and DF8101 01.
        DataObjectList pdol = new DataObjectList(ByteConversions.hexToBytes("9F66049F02065F2A029C01DF810101"));
        assertEquals(5, pdol.getEntries().size());
        assertEquals(new TagLength("9F02", 6), pdol.findByTag("9F02").getTag());
        assertEquals(new TagLength("DF8101", 1), pdol.getEntries().get(4).getTag());
        // A parsed entry has no content until setContent is called.
        assertNull(pdol.findByTag("9F66").getContent());

        pdol.findByTag("9F66").setContent(ByteConversions.hexToBytes("36000000"));
        pdol.findByTag("5F2A").setContent(ByteConversions.hexToBytes("0978"));
        // Only the filled 9F66 (4 bytes) and 5F2A (2 bytes) are joined, 6 bytes in all; the
        // unfilled 9F02, 9C and DF8101 add nothing.
        assertArrayEquals(ByteConversions.hexToBytes("360000000978"), pdol.toByteArray());
        assertEquals("9F66", pdol.toTlvList().get(0).getTag());
    }

    @Test
    public void incompleteTrailingEntryIsDropped() {
        // 9F02 06 is complete; the trailing 9F has no length and does not become an entry.
        assertEquals(1, new DataObjectList(ByteConversions.hexToBytes("9F02069F")).getEntries().size());
    }
}
