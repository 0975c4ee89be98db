/*
 * Parses a hex TLV string into EventRecords. It keeps only items that have the DF8971 tag and a
 * 12-byte length, and splits each value into a sequence number, a timestamp and an event code. An
 * empty input or a parse failure yields an empty list, and a parse failure is also logged.
 */
package com.stripe.firmware.eventrecord

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvObjectList
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.util.Locale

class DefaultEventRecordHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : EventRecordHandler {
    companion object {
        private const val EVENT_RECORD_TAG = "DF8971"
        private const val EXPECTED_EVENT_RECORD_LENGTH = 12
    }
    /**
     * Built once at construction from the constant tag string and compared against each parsed
     * item's tag.
     */
    private val expectedTag = Tag.fromStringOrThrow(EVENT_RECORD_TAG)

    override fun processEventRecord(tlv: String): EventRecords {
        if (tlv.isEmpty()) {
            return EventRecords(emptyList())
        }

        // The input is uppercased before parsing, so lowercase hex is accepted too.
        val parsed = runCatching { TlvObjectList.fromStringOrThrow(tlv.uppercase(Locale.ROOT)) }
            .onFailure { logger.e("Failed to parse event record TLV.", it) }

        val eventRecords =
            parsed.getOrDefault(emptyList())
                .filter { it.tag == expectedTag && it.length == EXPECTED_EVENT_RECORD_LENGTH }
                .map { item ->
                    val hexString = item.value.toHexString().uppercase(Locale.ROOT)
                    // The 12 value bytes give 24 hex characters: 4 for the sequence number, the
                    // next 12 for the timestamp and the last 8 for the event code. For example, a
                    // value starting "000A" gives sequence number 10.
                    EventRecord(
                        sequenceNumber = hexString.substring(0..3).toIntOrNull(16) ?: 0,
                        timestamp = hexString.drop(4).substring(0..11),
                        eventCode = hexString.takeLast(8),
                    )
                }
        return EventRecords(eventRecords)
    }
}
