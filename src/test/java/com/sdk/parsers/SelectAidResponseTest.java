/*
 * Feeds hand-built SELECT replies through a SelectResponseParser and checks the FCI fields it
 * exposes. The fci helper casts the parsed result to SelectResponseData and its template to the
 * select-specific generic type. A reply with no FCI gives null.
 */
package com.sdk.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gardatia.response.TemplateParser;
import com.s.p.FciIssuerDataSelect;
import com.s.p.FciTemplate;
import com.s.p.ProprietaryTemplateDataSelect;
import com.sdk.select.SelectResponseData;
import com.s.dq.ByteArrayUtils;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import org.junit.Test;

/** The reply to SELECT of an application, read into its FCI. */
public class SelectAidResponseTest {
    /**
     * A TemplateParser wraps a ProprietaryTemplateParser, which is given a LogEntryParser.
     */
    private static final SelectResponseParser PARSER = new SelectResponseParser(
            new TemplateParser<>(new ProprietaryTemplateParser(new LogEntryParser())));

    private static String hex(Tlv tlv) {
        return ByteArrayUtils.toHexString(tlv.getContent());
    }

    @SuppressWarnings("unchecked")
    private static FciTemplate<ProprietaryTemplateDataSelect> fci(String reply) {
        return (FciTemplate<ProprietaryTemplateDataSelect>) ((SelectResponseData) PARSER.parse(HexUtils.hexToBytes(reply))).fciTemplate;
    }

    @Test
    public void applicationFciGivesLabelPriorityPdolAndIssuerData() {
        // BF0C length 10 hex is 16 bytes: 9F4D with 2, 9F6E with 4 and DF01 with 1, each plus its
        // tag and length.
        String discretionary = "BF0C10" + "9F4D020B0A" + "9F6E0420700003" + "DF0101AA";
        // A5 length 27 hex is 39 bytes: 50 (6 in all), 87 (3), 9F38 (6), 5F2D (5) and the 19-byte
        // BF0C.
        String proprietary = "A527" + "500456495341" + "870101" + "9F38039F6604" + "5F2D02656E" + discretionary;
        // 6F length 32 hex is 50 bytes: the 9-byte 84 object and the 41-byte A5. Status 9000
        // follows outside it.
        FciTemplate<ProprietaryTemplateDataSelect> fci = fci("6F32" + "8407A0000000031010" + proprietary + "9000");

        assertEquals("A0000000031010", hex(fci.getDfName()));
        ProprietaryTemplateDataSelect template = fci.getFciProprietaryTemplate();
        assertEquals("VISA", new String(template.getCardApplication().getApplicationLabel().getContent()));
        assertEquals("01", hex(template.getCardApplication().getApplicationPriority()));
        // getDfName on the proprietary template returns the 9F38 content 9F6604, not the 84 name.
        assertEquals("9F6604", hex(template.getDfName()));
        // getAppTemplate holds the 5F2D content 656E.
        assertEquals("656E", hex(template.getAppTemplate()));
        FciIssuerDataSelect issuerData = template.getFciIssuerDataSelect();
        // The identifier comes from 9F4D, and the content from 9F6E.
        assertEquals("0B0A", hex(issuerData.getIdentifier()));
        assertEquals("20700003", hex(issuerData.getContent()));
        // the data objects after the form factor identifier
        assertEquals(1, issuerData.getTlvList().size());
        assertEquals("DF01", issuerData.getTlvList().get(0).getTag());
    }

    @Test
    public void replyWithoutFciHasNoTemplateAndMissingObjectsHaveNoContent() {
        // A reply that does not start with 6F gives no template at all.
        assertNull(fci("8407A0000000031010" + "9000"));

        // 6F0E is 14 bytes: the 9-byte 84 object and A5 03 holding only 87 with priority 02. No
        // status word follows.
        ProprietaryTemplateDataSelect template = fci("6F0E" + "8407A0000000031010" + "A503870102").getFciProprietaryTemplate();
        // A missing 9F38 still yields an object with null content, whereas missing issuer data is
        // null itself.
        assertNull(template.getDfName().getContent());
        assertNull(template.getFciIssuerDataSelect());
        assertEquals("02", hex(template.getCardApplication().getApplicationPriority()));
    }
}
