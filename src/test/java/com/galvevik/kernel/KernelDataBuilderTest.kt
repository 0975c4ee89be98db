/*
 * Each test makes a kernel data builder from fixed processing data, one candidate, a terminal
 * configuration with one combination for the first transaction type, and a 15 EUR transaction. The
 * processing data holds a cardholder name and a GPO reply whose PAR length the test chooses. The
 * helper also returns that processing data, so a test can change it after the builder exists and
 * see whether later builds read the change.
 */
package com.galvevik.kernel

import com.galvevik.context.KernelContext
import com.gardatia.gpo.ProcessingOptionsData
import com.gardatia.gpo.ProcessingOptionsResponse
import com.sdk.amount.Amount
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration
import com.talrolio.mpos.sdk.cardreader.config.TerminalType
import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.TransactionType
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Currency
import java.util.Date

/** The kernel's data objects: the card's cryptogram taken once, PAR passed only at 29 bytes, and the data storage combination by candidate. */
class KernelDataBuilderTest {
    /**
     * Both identifier strings equal the AID that the storage test passes as the matching
     * combination.
     */
    private val candidate = Candidate("A0000001523010", "A0000001523010", "06", Tlv("87"), null, Tlv("9F29"), false, true, false, false, null)

    /**
     * Returns the builder together with the ProcessingData it reads, so a test can change that
     * data afterwards.
     */
    private fun builder(par: ByteArray, combinationAid: String): Pair<KernelDataBuilder, ProcessingData> {
        val data = ProcessingData(listOf(Tlv("5F20", "JANE".toByteArray())), null)
        data.cardResponse = ProcessingOptionsResponse().apply {
            // The reply's objects: 9F26 holds eight bytes of 7, 82 holds 19 00, and 9F24 holds the
            // par argument.
            setContent(ProcessingOptionsData(mutableListOf(Tlv("9F26", ByteArray(8) { 7 }), Tlv("82", byteArrayOf(0x19, 0)), Tlv("9F24", par))))
        }
        data.entryPoint.candidate = candidate
        val terminal = TerminalConfiguration("0250", null, TerminalType(0x22), null, "0001")
        val combination = CombinationConfiguration(combinationAid, "06")
        val config = ReaderConfiguration(terminal, listOf(TransactionTypeConfiguration(TransactionType.values()[0], listOf(combination))))
        val transaction = TransactionData(Amount(15.0), null, Currency.getInstance("EUR"), TransactionType.values()[0], Date(0))
        return KernelDataBuilder(KernelContext(data, transaction, config)) to data
    }

    @Test
    fun cardDataTakesTheCryptogramOnceAndPassesOnlyAWholePar() {
        // A PAR of 29 bytes is passed on; the 28-byte case at the end is not.
        val (builder, data) = builder(ByteArray(29) { 1 }, "A0000001523010")
        val tlvs = builder.buildCardDataTlvs()
        assertArrayEquals(ByteArray(8) { 7 }, tlvs.first { it.tag == "9F26" }.content)
        // Once applicationCryptogram is set on the data, a new build returns that single byte
        // instead of the eight bytes from the GPO reply.
        data.applicationCryptogram = byteArrayOf(1)
        assertArrayEquals(byteArrayOf(1), builder.buildCardDataTlvs().first { it.tag == "9F26" }.content)
        // The list built before that change still holds the 29-byte PAR.
        assertEquals(29, tlvs.first { it.tag == "9F24" }.length)
        assertArrayEquals("JANE".toByteArray(), tlvs.first { it.tag == "5F20" }.content)
        // Exactly one tag 84 entry is in the list.
        assertEquals(1, tlvs.count { it.tag == "84" })

        // A 28-byte PAR, one byte short of 29, leaves the PAR object's content null instead of
        // passing a partial value.
        assertNull(builder(ByteArray(28), "A0000001523010").first.buildPaymentAccountReferenceTlv().content)
    }

    @Test
    fun writeDataStorageCarriesTheCandidatesCombination() {
        // The configured combination's AID matches the candidate's, so the update carries it.
        val update = builder(ByteArray(0), "A0000001523010").first.createWriteDataStorageOutcome().update
        assertEquals("A0000001523010", update.combination?.applicationIdentifier)
        // A combination configured for a different AID gives the update no combination.
        assertNull(builder(ByteArray(0), "A0000000031010").first.createWriteDataStorageOutcome().update.combination)
    }
}
