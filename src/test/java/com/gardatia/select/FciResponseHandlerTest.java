/*
 * Parses SELECT replies for the payment directory with an FCI handler built from nested template
 * parsers. From the FCI template it takes the DF name. From the proprietary template's BF0C data
 * it takes one directory entry for each 61 application template, in reply order. A reply that does
 * not start with the FCI template leaves fciData null.
 */
package com.gardatia.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gardatia.response.TemplateParser;
import com.gardatia.selection.SelectResult;
import com.s.p.DirectoryEntry;
import com.s.p.SdkContext;
import com.s.dq.ByteArrayUtils;
import com.support.util.HexUtils;
import java.util.List;
import org.junit.Test;

public class FciResponseHandlerTest {
    /**
     * One application template of 0x12 = 18 bytes: a 9-byte 4F AID object, a 6-byte 50 label
     * object and a 3-byte 87 priority object.
     */
    private static final String APP = "61" + "12" + "4F07A0000000031010" + "500456495341" + "870101";

    /**
     * The parsers are nested in the same order as the templates they read.
     */
    private static final FciResponseHandler HANDLER = new FciResponseHandler(
            new TemplateParser<SdkContext>(new FciProprietaryTemplateParser(new ApplicationListParser())));

    private static String hex(byte[] bytes) {
        return ByteArrayUtils.toHexString(bytes);
    }

    @Test
    public void ppseReplyListsItsApplications() {
        // BF0C holds 0x14 = 20 bytes, the whole APP; A5 holds 3 + 20 = 23 = 0x17; 6F holds 16 for
        // the 84 object plus 2 + 23 = 41 = 0x29.
        String ppse = "6F29" + "840E325041592E5359532E4444463031" + "A517" + "BF0C14" + APP;
        SelectResult result = (SelectResult) HANDLER.parse(HexUtils.hexToBytes(ppse));

        assertEquals("325041592E5359532E4444463031", hex(result.fciData.getDfName().getContent()));
        List<DirectoryEntry> entries = result.fciData.getFciProprietaryTemplate().applicationList.entries;
        assertEquals(1, entries.size());
        assertEquals("A0000000031010", hex(entries.get(0).getAdfName().getContent()));
        // The label object's bytes, read as text, give the expected name.
        assertEquals("VISA", new String(entries.get(0).getCardApplication().getApplicationLabel().getContent()));
    }

    @Test
    public void everyApplicationTemplateIsListedInOrder() {
        String second = "61" + "12" + "4F07A0000000041010" + "50044D415354" + "870102";
        // Two 20-byte templates make BF0C 0x28 = 40, A5 0x2B = 43 and 6F 16 + 2 + 43 = 61 = 0x3D.
        String ppse = "6F3D" + "840E325041592E5359532E4444463031" + "A52B" + "BF0C28" + APP + second;
        SelectResult result = (SelectResult) HANDLER.parse(HexUtils.hexToBytes(ppse));

        List<DirectoryEntry> entries = result.fciData.getFciProprietaryTemplate().applicationList.entries;
        assertEquals(2, entries.size());
        assertEquals("A0000000041010", hex(entries.get(1).getAdfName().getContent()));
        // The second entry's priority object holds 02.
        assertEquals("02", hex(entries.get(1).getCardApplication().getApplicationPriority().getContent()));
    }

    @Test
    public void anApplicationAfterOneWhoseLengthDividesTheRestIsListed() {
        // 36 bytes of templates, a multiple of the first template's 18-byte value
        String second = "61" + "0E" + "4F07A0000000041010" + "50034D4331";
        // The second template is 2 + 14 = 16 bytes; with the 20-byte APP that gives BF0C 0x24, A5
        // 0x27 and 6F 0x39.
        String ppse = "6F39" + "840E325041592E5359532E4444463031" + "A527" + "BF0C24" + APP + second;
        SelectResult result = (SelectResult) HANDLER.parse(HexUtils.hexToBytes(ppse));

        List<DirectoryEntry> entries = result.fciData.getFciProprietaryTemplate().applicationList.entries;
        assertEquals(2, entries.size());
        assertEquals("A0000000041010", hex(entries.get(1).getAdfName().getContent()));
    }

    @Test
    public void replyWithoutFciTemplateHasNoData() {
        // The reply begins with an 84 object and not 6F, so the result has no FCI data.
        SelectResult result = (SelectResult) HANDLER.parse(HexUtils.hexToBytes("8407A0000000031010"));
        assertNull(result.fciData);
    }
}
