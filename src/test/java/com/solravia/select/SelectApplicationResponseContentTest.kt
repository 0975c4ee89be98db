/*
 * Builds an FCI with TemplateParser from a tag 84 object followed by an A5 template that nests a
 * BF0C template. It checks that SelectApplicationResponseContent.findTlv reaches tags at every
 * nesting depth. After clear, the objects it finds keep their lengths, and the 84 and 5F2D
 * contents read as zero bytes.
 */
package com.solravia.select

import com.gardatia.response.TemplateParser
import com.s.p.ProprietaryTemplateDataSelect
import com.sdk.parsers.LogEntryParser
import com.sdk.parsers.ProprietaryTemplateParser
import com.support.util.HexUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Any data object of the selected application's FCI is found by its tag; clearing wipes the DF name and the template. */
class SelectApplicationResponseContentTest {
    @Test
    fun findsEachObjectByTagAndClears() {
        val discretionary = "BF0C10" + "9F4D020B0A" + "9F6E0420700003" + "DF0101AA"
        // A52B declares 43 bytes: 6, 3, 6, 5 and 4 for the first five objects, plus 19 for BF0C (3
        // header bytes and the 16 it declares).
        val proprietary = "A52B" + "500456495341" + "870101" + "9F38039F6604" + "5F2D02656E" + "9F110101" + discretionary
        val fci = TemplateParser<ProprietaryTemplateDataSelect>(ProprietaryTemplateParser(LogEntryParser()))
            .parseTemplate(HexUtils.hexToBytes("8407A0000000031010" + proprietary))
        val content = SelectApplicationResponseContent(fci)
        mapOf("84" to "A0000000031010", "50" to "56495341", "87" to "01", "5F2D" to "656E",
            "9F11" to "01", "9F4D" to "0B0A", "9F6E" to "20700003", "DF01" to "AA").forEach { (tag, value) ->
            assertArrayEquals(tag, HexUtils.hexToBytes(value), content.findTlv(tag)?.content)
        }
        // 9F12 is absent; this assert accepts either no object or one without content, while 9F99
        // and content built from null must give no object.
        assertNull(content.findTlv("9F12")?.content)
        assertNull(content.findTlv("9F99"))
        assertNull(SelectApplicationResponseContent(null).findTlv("84"))

        content.clear()
        assertArrayEquals(ByteArray(7), content.findTlv("84")?.content)
        assertArrayEquals(ByteArray(2), content.findTlv("5F2D")?.content)
        assertEquals(4, content.findTlv("9F6E")?.length)
    }
}
