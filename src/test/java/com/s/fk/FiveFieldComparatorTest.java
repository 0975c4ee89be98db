/*
 * Checks that FiveFieldComparator compares each relay resistance value with its signed
 * counterpart, taking DF8301 from its first store and DF8302 to DF8305 from its second. Each of
 * the three constructions changes which store holds a value that matches.
 */
package com.s.fk;

import static org.junit.Assert.assertEquals;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;
import com.zaldanix.reference.ReferenceTags;
import com.zaldanix.store.TagStore;
import com.support.util.HexUtils;
import org.junit.Test;

/** The relay resistance values of the signed data against those the kernel kept (DF8301 to DF8305). */
public class FiveFieldComparatorTest {
    private static byte[] hex(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    private final ReferenceTags signed = new ReferenceTags() {
        public byte[] valueDF8301() { return hex("01020304"); }
        public byte[] valueDF8302() { return hex("05060708"); }
        public byte[] valueDF8303() { return hex("0010"); }
        public byte[] valueDF8304() { return hex("0020"); }
        public byte[] valueDF8305() { return hex("0030"); }
    };

    /**
     * Values go to consecutive tags starting at DF8301. One value fills only DF8301, and five
     * values fill DF8301 to DF8305.
     */
    private TagStore store(String... values) {
        TagStore store = new TagStore();
        for (int i = 0; i < values.length; i++) {
            store.put(new TerminalProfile2(0xDF8301 + i, ByteArray.wrap(hex(values[i])), null));
        }
        return store;
    }

    @Test
    public void allFiveMustMatchTheFirstFromTheFirstStore() {
        // DF8301 here differs from the signed 01020304, so a true result needs that field to be
        // read from the first store.
        TagStore kept = store("FFFFFFFF", "05060708", "0010", "0020", "0030");
        assertEquals(true, new FiveFieldComparator(store("01020304"), kept, signed).performAssessment());
        assertEquals(false, new FiveFieldComparator(kept, kept, signed).performAssessment());
        // DF8301 matches and the second store's 00 is not used, but its DF8305 is 0031 against the
        // signed 0030.
        assertEquals(false, new FiveFieldComparator(store("01020304"), store("00", "05060708", "0010", "0020", "0031"), signed).performAssessment());
    }
}
