package com.sdk.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.support.util.HexUtils;
import org.junit.Test;

/** A write data storage template keeps its data store objects; bytes that don't parse make it invalid. */
public class WriteDataStorageTemplateTest {
    @Test
    public void dataStoreObjectsAreKeptAndBadBytesAreInvalid() {
        byte[] bytes = HexUtils.hexToBytes("9F7F021122" + "5F2A020978" + "9F7F0133");
        WriteDataStorageTemplate template = new WriteDataStorageTemplate(bytes);
        assertTrue(template.isValid());
        assertEquals(3, template.getTlvs().size());
        assertEquals(2, template.getDataStoreTlvs().size());
        assertArrayEquals(new byte[]{0x33}, template.getDataStoreTlvs().get(1).getContent());

        // a length running past the end: no objects, no exception
        assertFalse(new WriteDataStorageTemplate(HexUtils.hexToBytes("9F7F0511")).isValid());
        assertFalse(new WriteDataStorageTemplate().isValid());

        template.clear();
        assertArrayEquals(new byte[bytes.length], template.toByteArray());
    }
}
