/*
 * Checks ReadRecordCommand and SelectApplicationCommand against a fake CardConnector that records
 * the command bytes as hex and answers with a fixed reply. Each reply is TLV data followed by a
 * two-byte status word. A 9000 ending gives parsed content, and a bare status word of another
 * value gives the error built by the handler. The handler's parse throws, so passing results show
 * that the commands parse with their own code.
 */
package com.solravia

import com.gardatia.command.ApduCommandFactory
import com.gardatia.handling.DefaultResponseHandler
import com.gardatia.response.ApduResponseHandler
import com.solravia.record.ReadRecordCommand
import com.solravia.record.RecordContent
import com.solravia.select.SelectApplicationCommand
import com.solravia.select.SelectApplicationResponseContent
import com.s.dq.ByteArrayUtils
import com.support.util.HexUtils
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.talrolio.mpos.sdk.card.connectors.CardConnector
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** READ RECORD and SELECT send their command and read the reply with their own parser; a failed reply gives the error. */
class CommandsTest {
    /** A card that keeps the command it gets and answers one reply. */
    private class Card(private val reply: String) : CardConnector {
        /**
         * Hex of the last command executed; it stays empty until execute runs.
         */
        var sent = ""

        override fun execute(request: ApduRequest<*>): ApduResponse<ByteArray, ApduError> {
            sent = ByteArrayUtils.toHexString(request.toByteArray())
            return ByteArrayApduResponse(HexUtils.hexToBytes(reply))
        }

        override fun setEnabled(enabled: Boolean) {}

        override fun setOnConnectionEstablishedCallback(callback: CardConnector.OnConnectionEstablishedCallback?) {}
    }

    /** Builds the errors; the content is left to the command's parser. */
    private fun <C, E : ApduError> handler(error: (ByteArray?) -> E) = object : ApduResponseHandler<C, E> {
        override fun createError(bytes: ByteArray?) = error(bytes)

        override fun parse(bytes: ByteArray?): C = throw AssertionError("parsed by the handler")
    }

    /**
     * Record number 1 and 0x0C go into the header and show up as the third and fourth bytes of the
     * expected 00B2010C00.
     */
    private fun readRecord(card: Card) = ReadRecordCommand(ApduRequest(ApduCommand.READ_RECORD.toHeader(1, 0x0C), null, 0),
            handler<RecordContent, ReadRecordError>(::ReadRecordError), DefaultResponseHandler()).execute(card)

    @Test
    fun readRecordReadsTheRecordTemplate() {
        // 70 with length 05 wraps 5A with length 03 and its three value bytes. The parsed list
        // holds both the template and the object inside it, in that order.
        val card = Card("7005" + "5A03123456" + "9000")
        val record = readRecord(card)
        assertEquals("00B2010C00", card.sent)
        assertEquals(listOf("70", "5A"), record.content!!.tlvs.map { it.tag })
        assertArrayEquals(HexUtils.hexToBytes("123456"), record.content!!.tlvs[1].content)

        // 6A83 carries no data, so content stays null and the error comes from the ReadRecordError
        // constructor given to the handler.
        val failed = readRecord(Card("6A83"))
        assertNull(failed.content)
        assertTrue(failed.error is ReadRecordError)
    }

    @Test
    fun selectReadsTheFci() {
        // 6F0E wraps 14 bytes: 9 for tag 84 (tag, length 07 and seven bytes) and 5 for A5, which
        // holds 87 with length 01 and value 02.
        val card = Card("6F0E" + "8407A0000000031010" + "A503870102" + "9000")
        val response = SelectApplicationCommand(ApduCommandFactory.selectRequest(HexStringCommandData("A0000000031010")),
                handler<SelectApplicationResponseContent, SelectApduError>(::SelectApduError), DefaultResponseHandler()).execute(card)
        // The sent command is the select header, then 07 as the data length, then the seven data
        // bytes, then a trailing 00.
        assertEquals("00A4040007A000000003101000", card.sent)
        assertArrayEquals(HexUtils.hexToBytes("A0000000031010"), response.content!!.findTlv("84")?.content)
        assertArrayEquals(HexUtils.hexToBytes("02"), response.content!!.findTlv("87")?.content)
    }
}
