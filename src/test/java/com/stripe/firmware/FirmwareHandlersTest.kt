/*
 * Checks three firmware handlers against fixed inputs and asserts only on what they return. The
 * inputs are event records read from a hex TLV string, a hard-fault message split into a crash id,
 * a status word and two addresses, and a reset reason that is built only when every part is
 * present. Each handler is made with the one shared logger.
 */
package com.stripe.firmware

import com.stripe.firmware.eventrecord.DefaultEventRecordHandler
import com.stripe.firmware.eventrecord.EventRecord
import com.stripe.firmware.eventrecord.EventRecords
import com.stripe.firmware.resetreason.DefaultResetReasonHandler
import com.stripe.firmware.resetreason.ResetReason
import com.stripe.firmware.stacktrace.DefaultHardFaultMessageHandler
import com.stripe.logging.terminal.log.LoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FirmwareHandlersTest {
    private val logger = LoggerFactory().create<FirmwareHandlersTest>()

    @Test
    fun eventRecordsAreParsedAndTheNextSequenceWraps() {
        // Two DF8971 records of 12 bytes: sequence, 6-byte timestamp, 4-byte event code; a record
        // of another length is ignored.
        val tlv = "DF89710C" + "0001" + "250101120000" + "0000ABCD" +
            "df89710c" + "fffe" + "250101120001" + "00001234" +
            "DF897102" + "0003"
        val records = DefaultEventRecordHandler(logger).processEventRecord(tlv)
        assertEquals(
            listOf(EventRecord(1, "250101120000", "0000ABCD"), EventRecord(65534, "250101120001", "00001234")),
            records.eventRecordsList,
        )
        // The records carry sequence 65534 (0xFFFE), yet the next sequence number is 1 rather than
        // 65535, so near the top of the range the counter wraps; the next line shows the plain
        // case, where a list holding sequence 2 gives 3.
        assertEquals(1, records.nextSequenceNumber)
        assertEquals(3, EventRecords(listOf(EventRecord(2, "", ""))).nextSequenceNumber)
        // Input that is not hex yields an empty record list rather than an exception.
        assertEquals(emptyList<EventRecord>(), DefaultEventRecordHandler(logger).processEventRecord("zz").eventRecordsList)
    }

    @Test
    fun hardFaultsAreSplitIntoFourWords() {
        val handler = DefaultHardFaultMessageHandler(logger)
        // The 32 hex digits are read as four 8-digit words: 0x2A gives crash id 42, and its hex
        // text is kept exactly as given; 0x100 becomes cfsr, and the last two words become the two
        // addresses.
        val trace = handler.mapHexToFirmwareStackTrace("1.2", "0000002A" + "00000100" + "08001234" + "0800ABCD")!!
        assertEquals(42L, trace.crashID)
        assertEquals("0000002A", trace.crashIDHex)
        assertEquals(0x100L, trace.cfsr)
        assertEquals(listOf(0x08001234L, 0x0800ABCDL), listOf(trace.addr0, trace.addr1))
        // A message of all F digits gives null instead of a trace, and so does one holding only
        // the first word.
        assertNull(handler.mapHexToFirmwareStackTrace("1.2", "F".repeat(32)))
        assertNull(handler.mapHexToFirmwareStackTrace("1.2", "0000002A"))
    }

    @Test
    fun resetReasonNeedsBothTimestamps() {
        val handler = DefaultResetReasonHandler(logger)
        // A reset reason is returned only when the reason and both timestamps are present; a
        // missing second timestamp or a missing reason gives null.
        assertEquals(ResetReason("WDT", "10", "20"), handler.handleResetReason("WDT", "10", "20"))
        assertNull(handler.handleResetReason("WDT", "10", null))
        assertNull(handler.handleResetReason(null, "10", "20"))
    }
}
