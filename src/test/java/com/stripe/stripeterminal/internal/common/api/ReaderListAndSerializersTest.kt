/*
 * Checks three decoders: the reader list response JSON, the time-based date-time unit serializer,
 * and the flow that maps reader pairing statuses to names.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusFlow
import com.stripe.core.bbpos.hardware.ReaderBlePairingStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.kotlinx.datetime.DateTimeUnit
import com.stripe.stripeterminal.kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class ReaderListAndSerializersTest {
    /**
     * ignoreUnknownKeys lets the payload carry keys that the response model does not declare
     * without the decode failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun readerListDecodesEachReaderAndDefaultsWhatIsMissing() {
        // The device type is written as the deviceName of the first enum entry, and the test
        // expects that same entry back. The page flag here is spelled "hasMore".
        val list = json.decodeFromString(
            ListAllReadersResponse.serializer(),
            """{"data":[{"id":"tmr_1","device_type":"${DeviceType.entries.first().deviceName}","serial_number":"SN1",""" +
                """"device_sw_version":"2.1","livemode":false}],"hasMore":true}""",
        )
        // single() also checks that exactly one reader was decoded.
        val reader = list.readerList.single()
        // The device_sw_version value "2.1" must come back as firmwareVersion.
        assertEquals(listOf("tmr_1", DeviceType.entries.first(), "SN1", "2.1"), listOf(reader.id, reader.deviceType, reader.serialNumber, reader.firmwareVersion))
        assertEquals(true, list.hasMore)

        // An empty object still decodes: the reader list defaults to empty and hasMore to false.
        val empty = json.decodeFromString(ListAllReadersResponse.serializer(), "{}")
        assertEquals(0, empty.readerList.size)
        assertFalse(empty.hasMore)
    }

    @Test
    fun timeBasedUnitRoundTripsAndNeedsItsNanoseconds() {
        // One microsecond, 1_000 ns, is written as a single nanoseconds field.
        val text = Json.encodeToString(TimeBasedDateTimeUnitSerializer, DateTimeUnit.TimeBased(1_000L))
        assertEquals("""{"nanoseconds":1000}""", text)
        assertEquals(DateTimeUnit.TimeBased(1_000L), Json.decodeFromString(TimeBasedDateTimeUnitSerializer, text))
        // Without nanoseconds, decoding throws MissingFieldException instead of assuming a
        // default.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(TimeBasedDateTimeUnitSerializer, "{}") }
    }

    @Test
    fun readerStatusFlowNamesEachPairingStatus() = runBlocking {
        // A flow of one status collects to one name equal to the enum constant's name.
        val names = ReactiveReaderStatusFlow(flowOf(ReaderBlePairingStatus.PAIRING_REQUESTED)).toList()
        assertEquals(listOf("PAIRING_REQUESTED"), names)
    }
}
