/*
 * Checks how TransactionData encodes amounts for EMV: six bytes of BCD holding the amount in the
 * currency's minor units, six zero bytes when cashback is null, and IllegalArgumentException for a
 * negative amount.
 */
package com.talrolio.mpos.sdk.transaction;

import static org.junit.Assert.assertArrayEquals;

import com.sdk.amount.Amount;
import com.support.util.HexUtils;
import java.util.Currency;
import java.util.Date;
import org.junit.Test;

public class TransactionDataTest {

    private static TransactionData purchase(double amount, Double cashback, String currency) {
        return new TransactionData(new Amount(amount, null), cashback == null ? null : new Amount(cashback, null),
                Currency.getInstance(currency), TransactionType.PURCHASE, new Date());
    }

    @Test
    public void amountsAreMinorUnitsInTwelveBcdDigits() {
        TransactionData data = purchase(12.34, 0.5, "EUR");

        // EUR has two minor digits, so 12.34 becomes 1234, right-aligned in twelve digits;
        // cashback 0.5 becomes 50.
        assertArrayEquals(HexUtils.hexToBytes("000000001234"), data.getEmvAmountAuthorized());
        assertArrayEquals(HexUtils.hexToBytes("000000000050"), data.getEmvCashbackAuthorized());
    }

    @Test
    public void currencyWithoutMinorUnitsAndMissingCashback() {
        TransactionData data = purchase(500, null, "JPY");

        // JPY has no minor digits, so 500 is encoded as 500 with no scaling.
        assertArrayEquals(HexUtils.hexToBytes("000000000500"), data.getEmvAmountAuthorized());
        assertArrayEquals(new byte[6], data.getEmvCashbackAuthorized());
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeAmountIsRefused() {
        purchase(-1, null, "EUR").getEmvAmountAuthorized();
    }
}
