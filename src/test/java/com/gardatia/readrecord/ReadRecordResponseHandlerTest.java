/*
 * Runs the read-record reply handler through a fake card that records the command and returns a
 * fixed hex reply. A 70 template is split into its data objects, which clear wipes in place. A
 * reply that is not a 70 template is kept whole as a raw record, and a status other than 9000
 * gives a read-record error.
 */
package com.gardatia.readrecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardatia.handling.DefaultResponseHandler;
import com.gardatia.record.RawRecord;
import com.sdk.readrecord.ReadRecordResponse;
import com.s.dq.ByteArrayUtils;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.As;
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.List;
import org.junit.Test;

/** READ RECORD sent to a card, its reply parsed and stored in the response. */
public class ReadRecordResponseHandlerTest {
    // PAN, expiry date and application usage control in a 70 record template
    private static final String RECORD = "7015" + "5A084761739001010010" + "5F2403251231" + "9F0702FF00";

    /**
     * Unlike a connector that can stay silent, this card answers every command with its reply, so
     * each test gets something to parse.
     */
    private static final class Card implements CardConnector {
        final String reply;
        byte[] sent;

        Card(String reply) {
            this.reply = reply;
        }

        @Override
        public ApduResponse<byte[], ApduError> execute(ApduRequest<?> request) {
            sent = request.toByteArray();
            return new ByteArrayApduResponse(HexUtils.hexToBytes(reply), null);
        }

        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public void setOnConnectionEstablishedCallback(OnConnectionEstablishedCallback callback) {
        }
    }

    /** Record 1 of SFI 1: P2 carries the SFI in its high five bits and 100 in the low three. */
    private static ReadRecordResponse readRecord(Card card) {
        // (1 << 3) | 4 is 0x0C; the command goes out with a trailing 00 as Le, as the first test
        // checks.
        return new As<ReadRecordResponse>(new ApduRequest<>(ApduCommand.READ_RECORD.toHeader(1, (1 << 3) | 4), null, 0),
                new ReadRecordResponseHandler(), new DefaultResponseHandler()) {
            // Build gives a new ReadRecordResponse each time the command runs.
            @Override
            public ReadRecordResponse Build() {
                return new ReadRecordResponse();
            }
        }.As(card);
    }

    private static String hex(byte[] bytes) {
        return ByteArrayUtils.toHexString(bytes);
    }

    @Test
    public void recordTemplateIsStoredAsItsDataObjects() {
        Card card = new Card(RECORD + "9000");
        ReadRecordResponse response = readRecord(card);

        // Header 00 B2, P1 01 for record 1, P2 0C, and Le 00.
        assertEquals("00B2010C00", hex(card.sent));
        assertTrue(response.isSuccessful());
        List<Tlv> tlvs = response.getRecordContent().getTlvs();
        // The 0x15 = 21-byte template splits into objects of 10, 6 and 5 bytes.
        assertEquals(3, tlvs.size());
        assertEquals("5A", tlvs.get(0).getTag());
        assertEquals("4761739001010010", hex(tlvs.get(0).getContent()));
        assertEquals("5F24", tlvs.get(1).getTag());
        assertEquals("251231", hex(tlvs.get(1).getContent()));
        assertEquals("9F07", tlvs.get(2).getTag());

        // clear wipes the stored values in place, and the list fetched earlier sees the zeros, so
        // it holds those same arrays.
        response.clear();
        // The eight-byte PAN value is now eight zero bytes.
        assertArrayEquals(new byte[8], tlvs.get(0).getContent());
    }

    @Test
    public void recordOutsideTheTemplateIsKeptRawWithoutDataObjects() {
        // A bare 5A object followed by 9000, with no 70 template around it.
        ReadRecordResponse response = readRecord(new Card("5A0847617390010100109000"));

        assertTrue(response.getRecordContent() instanceof RawRecord);
        // The raw record keeps the reply without its status word.
        assertEquals("5A084761739001010010", hex(((RawRecord) response.getRecordContent()).bytes));
        assertTrue(response.getRecordContent().getTlvs().isEmpty());
    }

    @Test
    public void missingRecordIsAReadRecordError() {
        // A reply of status 6A83 only, with no data.
        ReadRecordResponse response = readRecord(new Card("6A83"));

        assertFalse(response.isSuccessful());
        assertNull(response.getRecordContent());
        assertTrue(response.getError() instanceof ReadRecordError);
        // The error's status is the two status bytes read as one number.
        assertEquals(0x6A83, response.getError().getStatus());
        // a failed response holds nothing to wipe
        response.clear();
    }
}
