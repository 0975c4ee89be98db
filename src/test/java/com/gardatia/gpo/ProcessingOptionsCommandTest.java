/*
 * Tests GET PROCESSING OPTIONS against a fake card that records the bytes sent and answers with
 * one fixed hex reply. The tests cover the command bytes built from a PDOL value and how both
 * reply formats parse into data objects. A status other than 9000 becomes a typed error, and no
 * reply at all is marked as an execution failure. The last test checks a SELECT by AID and a READ
 * RECORD header made by the same classes.
 */
package com.gardatia.gpo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardatia.command.ApduCommandFactory;
import com.s.dq.ByteArrayUtils;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import org.junit.Test;

public class ProcessingOptionsCommandTest {

    /** A card that records the command it gets and answers one fixed reply. */
    private static final class Card implements CardConnector {
        /**
         * The hex text to answer with, or null to answer nothing.
         */
        final String reply;
        /**
         * The bytes of the last command received, for the tests to compare.
         */
        byte[] sent;

        Card(String reply) {
            this.reply = reply;
        }

        @Override
        public ApduResponse<byte[], ApduError> execute(ApduRequest<?> request) {
            sent = request.toByteArray();
            // With a null reply, execute returns null, which the command reports as an execution
            // failure and not as an error status.
            return reply == null ? null : new ByteArrayApduResponse(HexUtils.hexToBytes(reply), null);
        }

        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public void setOnConnectionEstablishedCallback(OnConnectionEstablishedCallback callback) {
        }
    }

    private static ProcessingOptionsResponse gpo(Card card) {
        // Tag 83 with length 0: an empty command template sent as the command data.
        byte[] pdol = HexUtils.hexToBytes("8300");
        return ApduCommandFactory.processingOptionsCommand(
                ApduCommand.createHeader(ApduCommand.GET_PROCESSING_OPTIONS, 0, 3), pdol).As(card);
    }

    private static String hex(byte[] bytes) {
        return ByteArrayUtils.toHexString(bytes);
    }

    @Test
    public void formatOneSplitsAipAndAfl() {
        // Format 1: tag 80 with 0x0E = 14 bytes, a 2-byte AIP and then a 12-byte AFL, followed by
        // status 9000.
        Card card = new Card("800E1980080101001001010118010200" + "9000");
        ProcessingOptionsResponse response = gpo(card);

        // Header 80 A8 00 00, Lc 02, the data 8300, and a trailing Le 00.
        assertEquals("80A8000002830000", hex(card.sent));
        assertTrue(response.isSuccessful());
        Tlv aip = response.getResult().tlvs.get(0);
        Tlv afl = response.getResult().tlvs.get(1);
        assertEquals("82", aip.getTag());
        assertEquals("1980", hex(aip.getContent()));
        assertEquals("94", afl.getTag());
        assertEquals("080101001001010118010200", hex(afl.getContent()));
    }

    @Test
    public void formatTwoListsItsDataObjects() {
        // Format 2: template 77 of 0x17 = 23 bytes, made of 4 + 10 + 5 + 4 bytes for the AIP, AFL,
        // 9F36 and 9F27 objects, in that order.
        ProcessingOptionsResponse response = gpo(new Card("7717" + "82021980" + "94080801010010010101" + "9F360200A1" + "9F2701" + "80" + "9000"));

        assertTrue(response.isSuccessful());
        assertEquals(4, response.getResult().tlvs.size());
        assertEquals("9F36", response.getResult().tlvs.get(2).getTag());
        assertEquals("00A1", hex(response.getResult().tlvs.get(2).getContent()));
        // The fourth object, 9F27, holds the single byte 80.
        assertEquals("80", hex(response.getResult().tlvs.get(3).getContent()));
    }

    @Test
    public void statusWordOtherThan9000IsAnError() {
        // The reply is only a status word, with no data.
        ProcessingOptionsResponse response = gpo(new Card("6985"));

        assertFalse(response.isSuccessful());
        assertNull(response.getResult());
        GetProcessingOptionsError error = (GetProcessingOptionsError) response.getError();
        assertArrayEquals(HexUtils.hexToBytes("6985"), error.getStatusWord());
        // getStatus reads the two status bytes as one number, 0x6985.
        assertEquals(0x6985, error.getStatus());
        // The card did answer, so this is an error status and not an execution failure.
        assertFalse(response.isExecutionFailed());
    }

    @Test
    public void noReplyMeansExecutionFailed() {
        // A card that answers nothing gives a response that is not successful and is flagged as
        // failed.
        ProcessingOptionsResponse response = gpo(new Card(null));

        assertFalse(response.isSuccessful());
        assertTrue(response.isExecutionFailed());
    }

    @Test
    public void selectByAidBuildsCaseFourCommand() {
        // Case 4: header 00 A4 04 00, Lc 07 for the seven-byte AID, then the AID and Le 00.
        byte[] select = ApduCommandFactory.selectRequest(new HexStringCommandData("A0000000041010")).toByteArray();

        assertEquals("00A4040007A000000004101000", hex(select));
        // A bare READ RECORD header for record 1 and P2 0x1C is four bytes, with no length bytes.
        assertEquals("00B2011C", hex(ApduCommand.READ_RECORD.toHeader(1, 0x1C).toByteArray()));
    }
}
