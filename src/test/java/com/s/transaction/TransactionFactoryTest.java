/*
 * Builds an SdkSession from TransactionData for a 15.0 EUR purchase with no cashback, a
 * ReaderConfiguration whose terminal configuration carries country code 0250, and empty
 * ProcessingData, then casts what TransactionFactory.provide returns to TransactionRecord and
 * checks each field against those inputs.
 */
package com.s.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.s.ec.SdkSession;
import com.sdk.amount.Amount;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.Test;

/** The transaction record: amounts (no cashback counts as zero), country, currency, date as YYMMDD, type, TVR. */
public class TransactionFactoryTest {
    @Test
    public void recordFromSessionData() {
        Currency eur = Currency.getInstance("EUR");
        // Cashback is null here; the record is expected to hold a zero amount with no currency.
        TransactionData transaction = new TransactionData(new Amount(15.0, eur), null, eur, TransactionType.PURCHASE,
                new GregorianCalendar(2026, 11, 17).getTime());
        ReaderConfiguration config = new ReaderConfiguration(new TerminalConfiguration("0250", null, null, null, null,
                List.of(), null, null, null, null), List.of());
        ProcessingData data = new ProcessingData(List.of(), null);
        SdkSession<Object> session = new SdkSession<>(null, transaction, null, config, data);

        TransactionRecord record = (TransactionRecord) new TransactionFactory().provide(session);

        assertEquals(15.0, record.amountAuthorized.getValue(), 0.0);
        assertEquals(new Amount(0.0, null), record.cashbackAmount);
        assertEquals("0250", record.countryCode);
        assertEquals("261217", record.transactionDate);
        assertEquals(TransactionType.PURCHASE, record.type);
        // The TVR is the same object the processing data holds, not a copy, so later changes to it
        // show in the record.
        assertSame(data.getTerminalDataRepository(), record.terminalVerificationResults);
    }
}
