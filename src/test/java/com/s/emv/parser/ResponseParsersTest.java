/*
 * Runs the kernel's response parsers on hex-built responses. The covered cases are READ RECORD by
 * SFI, both GPO formats, GENERATE AC format 1, and a PPSE select response. parse wraps the hex in
 * a ResponseApdu, tlvs renders the result as text for one-line assertions, and rejected requires a
 * ResponseParseException.
 */
package com.s.emv.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gardatia.kernel.TerminalProfile;
import com.sdk.apdu.ResponseApdu;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;
import com.support.util.HexUtils;
import java.util.List;
import org.junit.Test;

/** The kernel's parsers of card responses, on hand-made responses. */
public class ResponseParsersTest {
    /**
     * 70 15 holds 21 bytes: 5A with 8 (10 in all), 5F24 with 3 (6) and 9F07 with 2 (5).
     */
    private static final String RECORD = "7015" + "5A084761739001010010" + "5F2403251231" + "9F0702FF00";

    private static List<Context2> parse(ResponseParser parser, String data) throws ResponseParseException {
        return parser.parse(new ResponseApdu(HexUtils.hexToBytes(data)));
    }

    /** Tag=value of each data object, e.g. "82=1980". */
    private static String tlvs(List<Context2> list) {
        StringBuilder out = new StringBuilder();
        for (Context2 tlv : list) {
            // A space goes before every entry but the first; tags are written in upper-case hex.
            out.append(out.length() == 0 ? "" : " ").append(Integer.toHexString(tlv.getTag()).toUpperCase())
                    .append('=').append(tlv.getValue().toHexString());
        }
        return out.toString();
    }

    private static void rejected(ResponseParser parser, String data) {
        // Fails unless a ResponseParseException is thrown; other exceptions escape the test.
        try {
            parse(parser, data);
            fail("accepted " + data);
        } catch (ResponseParseException expected) {
        }
    }

    @Test
    public void recordOfTheFirstTenFilesGivesItsDataObjects() throws Exception {
        // The supplier gives SFI 1, so the record's objects are returned.
        assertEquals("5A=4761739001010010 5F24=251231 9F07=FF00", tlvs(parse(new ReadRecordParser(() -> (byte) 1), RECORD)));
        // records of files 11 to 30 only serve offline data authentication
        assertTrue(parse(new ReadRecordParser(() -> (byte) 11), RECORD).isEmpty());
        // Rejected because the data has no 70 template.
        rejected(new ReadRecordParser(() -> (byte) 1), "5A084761739001010010");
        // Rejected because data follows the template.
        rejected(new ReadRecordParser(() -> (byte) 1), RECORD + RECORD);
        // The template declares 21 bytes but only 5 follow.
        rejected(new ReadRecordParser(() -> (byte) 1), "7015" + "5A08476173");
    }

    @Test
    public void gpoFormatOneSplitsAipAndAfl() throws Exception {
        // 80 0A holds 10 bytes: the first 2 are the AIP 1980 and the other 8 the AFL, two 4-byte
        // entries.
        assertEquals("82=1980 94=0801010010010301", tlvs(parse(new GpoResponseParser(), "800A" + "1980" + "0801010010010301")));
        // Only 2 bytes are left after the AIP, fewer than one 4-byte AFL entry.
        rejected(new GpoResponseParser(), "8004" + "19800801");
        rejected(new GpoResponseParser(), "");
    }

    @Test
    public void gpoFormatTwoGivesTheTemplatesDataObjects() throws Exception {
        // 77 0E holds 14 bytes: 82 with 4 in all and 94 with 10.
        String response = "770E" + "82021980" + "94080801010010010301";
        assertEquals("82=1980 94=0801010010010301", tlvs(parse(new GpoResponseParser(), response)));
        // Rejected because an object follows the 77 template.
        rejected(new GpoResponseParser(), response + "82021980");
        // Rejected because the data starts with neither 80 nor 77.
        rejected(new GpoResponseParser(), "6A82");
    }

    @Test
    public void generateAcFormatOneSplitsCidAtcCryptogramAndIssuerData() throws Exception {
        // 80 11 holds 17 bytes: CID 1, ATC 2, cryptogram 8 and issuer data 6, taken by position.
        String response = "8011" + "80" + "0001" + "1122334455667788" + "06010A03A000";
        assertEquals("9F27=80 9F36=0001 9F26=1122334455667788 9F10=06010A03A000",
                tlvs(parse(new GenerateAcResponseParser(), response)));
        // With 80 0B (11 bytes) nothing is left after the cryptogram, so no 9F10 is produced.
        assertEquals("9F27=80 9F36=0001 9F26=1122334455667788",
                tlvs(parse(new GenerateAcResponseParser(), "800B" + "80" + "0001" + "1122334455667788")));
        // 80 0A leaves only 7 cryptogram bytes, so the response is rejected.
        rejected(new GenerateAcResponseParser(), "800A" + "80" + "0001" + "11223344556677");
    }

    @Test
    public void ppseListsItsApplicationsWithTheirPriority() throws Exception {
        // Each 61 entry of 0F (15) bytes is a 4F AID (9 in all) and a 50 label (6); noAid holds
        // only the label.
        String visa = "610F4F07A0000000031010500456495341";
        String noAid = "6106500456495341";
        String master = "610F4F07A0000000041010500441424344";
        // BF0C 2A holds 17 + 8 + 17 = 42 bytes.
        String directory = "BF0C" + "2A" + visa + noAid + master;
        // 6F 3F holds 63 bytes: 84 with 16, plus A5 2D with 2 + 45, where the 45 are BF0C's 3-byte
        // header and its 42 bytes.
        String fci = "6F" + "3F" + "840E325041592E5359532E4444463031" + "A5" + "2D" + directory;
        List<Context2> candidates = parse(new SelectResponseParser(), fci);

        // The entry without 4F gives no candidate.
        assertEquals(2, candidates.size());
        TerminalProfile first = (TerminalProfile) candidates.get(0);
        TerminalProfile second = (TerminalProfile) candidates.get(1);
        assertEquals("A0000000031010", first.entries.get(0x4F).getValue().toHexString());
        assertEquals(1, first.priority);
        assertEquals("A0000000041010", second.entries.get(0x4F).getValue().toHexString());
        // The Mastercard entry gets priority 2, not 3, so only the kept entries are counted.
        assertEquals(2, second.priority);
        // The candidate's value is the entry content without the 2-byte 610F header (4 hex
        // characters).
        assertEquals(visa.substring(4), first.getValue().toHexString());

        // Rejected because the data has no 6F template.
        rejected(new SelectResponseParser(), "8407A0000000031010");
        // Rejected because 6F has no A5 inside it.
        rejected(new SelectResponseParser(), "6F10840E325041592E5359532E4444463031");
    }
}
