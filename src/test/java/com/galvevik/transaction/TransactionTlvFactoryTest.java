/*
 * Checks the data objects that tlvFor makes from one fixed cashback purchase in EUR. These are the
 * amounts as twelve digits in minor units, both currency codes, the date, the type and the two
 * binary amount tags. A tag it does not build gives null.
 */
package com.galvevik.transaction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sdk.amount.Amount;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import org.junit.Test;

public class TransactionTlvFactoryTest {
    private static final TransactionData DATA = new TransactionData(new Amount(25.5, null), new Amount(3.0, null),
            Currency.getInstance("EUR"), TransactionType.PURCHASE_WITH_CASHBACK,
            new GregorianCalendar(2026, Calendar.MARCH, 7).getTime());

    private static void assertTlv(String tag, String value, String asked) {
        Tlv tlv = TransactionTlvFactory.tlvFor(DATA, asked);
        assertEquals(tag, tlv.getTag());
        assertArrayEquals(HexUtils.hexToBytes(value), tlv.getContent());
    }

    @Test
    public void transactionTagsTakeTheirEmvValues() {
        // 25.5 becomes 2550 minor units, written as twelve decimal digits.
        assertTlv("9F02", "000000002550", "9F02");
        assertTlv("9F03", "000000000300", "9F03");
        // The currency object carries EUR's numeric code, 978, as four digits.
        assertTlv("5F2A", "0978", "5F2A");
        assertTlv("9F3A", "0978", "9F3A");
        // The date is written as two digits each for year, month and day.
        assertTlv("9A", "260307", "9A");
        assertTlv("9C", "09", "9C");
        // 9F37 is not built from transaction data, so tlvFor returns null.
        assertNull(TransactionTlvFactory.tlvFor(DATA, "9F37"));
    }

    @Test
    public void binaryAmountTagsTakeTheMinorUnitsAsFourBinaryBytes() {
        // 2550 is 0x09F6 and 300 is 0x012C, each padded to four bytes.
        assertTlv("81", "000009F6", "81");
        assertTlv("9F04", "0000012C", "9F04");
    }
}
