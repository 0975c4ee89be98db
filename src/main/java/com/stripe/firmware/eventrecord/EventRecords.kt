package com.stripe.firmware.eventrecord

/**
 * Holds a list of event records and derives sequence number information from it.
 *
 * @property eventRecordsList The list of event records
 * @property lastSequenceNumber The highest sequence number from the provided records, or null if no records
 * @property nextSequenceNumber The next sequence number for chaining, or null if no records. Calculated by
 *                              incrementing lastSequenceNumber, with wrap-around at MAX_SEQUENCE_NUMBER (65534) back to 1
 */
public class EventRecords(public val eventRecordsList: List<EventRecord>) {
    public val lastSequenceNumber: Int?
    public val nextSequenceNumber: Int?

    init {
        // Uses the highest sequence number, not the list's last element, so record order does not
        // matter.
        lastSequenceNumber = eventRecordsList.maxOfOrNull { it.sequenceNumber }
        nextSequenceNumber = if (lastSequenceNumber == null) {
            null
        } else if (lastSequenceNumber == MAX_SEQUENCE_NUMBER) {
            1
        } else {
            lastSequenceNumber + 1
        }
    }

    public companion object {
        private const val MAX_SEQUENCE_NUMBER = 65534
    }
}
