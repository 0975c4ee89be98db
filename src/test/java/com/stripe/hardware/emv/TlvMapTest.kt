/*
 * Checks TlvMap parsing of hex TLV strings: tag lookup inside a constructed 6F template, the
 * source type taken from the card's application id, the language preference split into two-letter
 * codes, and null for malformed input.
 */
package com.stripe.hardware.emv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TlvMapTest {
    @Test
    fun readsNestedTagsSourceTypeAndLanguages() {
        // 6F template holding the Interac AID (84), then the language preference "enfr" (5F2D).
        val interac = TlvMap.toTlvMap("6F09" + "8407A0000002771010" + "5F2D04656E6672")!!
        assertEquals("A0000002771010", interac.get("84"))
        assertEquals(SourceType.INTERAC_PRESENT, interac.sourceType)
        assertEquals(listOf("en", "fr"), interac.languagePreferences)

        val visa = TlvMap.toTlvMap("4F07A0000000031010")!!
        assertEquals(SourceType.CARD_PRESENT, visa.sourceType)
        // Without a 5F2D tag, languagePreferences is null, not an empty list.
        assertNull(visa.languagePreferences)
    }

    @Test
    fun malformedTlvGivesNoMap() {
        // Tag 4F declares seven value bytes but only one follows; both this input and non-hex text
        // give null rather than throwing.
        assertNull(TlvMap.toTlvMap("4F07A0"))
        assertNull(TlvMap.toTlvMap("not hex"))
    }
}
