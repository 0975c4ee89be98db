/*
 * Builds restrictions data with RestrictionsDataProvider from card tags and a terminal in 0250. It
 * then runs UsageControlCheck on a fresh session holding that data. It reports the TVR summary, or
 * "skipped" when the check set usageControlSkipped. Every run also asserts the fourth flag of the
 * status repository's first byte, so that flag is set whether the check passes, fails or skips.
 * The last test shows the check moves on to the next step once and does not run past it.
 */
package com.sdk.restrictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.s.dt.ByteUtils;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.amount.Amount;
import com.sdk.restrictionsdata.RestrictionsDataProvider;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/** Application usage control (9F07) against a terminal in country 0250. */
public class UsageControlCheckTest {
    private static final TerminalConfiguration TERMINAL =
            new TerminalConfiguration("0250", null, null, "T1", "0002", Collections.emptyList(), null, null, null, null);

    /** Runs the check over the card data; the TVR it leaves, or "skipped". */
    private static String run(TransactionType type, String cardData) {
        TransactionData transaction = new TransactionData(new Amount(10.0, null), null, Currency.getInstance("EUR"), type, new Date());
        ProcessingData data = new ProcessingData(ByteUtils.parseTlvs(HexUtils.hexToBytes(cardData)), Collections.emptyList());
        ReaderConfiguration config = new ReaderConfiguration(TERMINAL, Collections.emptyList());
        // The provider is given a session with null state. Its result becomes the state of the
        // session the check runs on.
        Object restrictions = new RestrictionsDataProvider().provide(new SdkSession<>(null, transaction, null, config, data));
        SdkSession<Object> session = new SdkSession<>(restrictions, transaction, null, config, data);
        new StepChain().add(new UsageControlCheck()).proceed(session);
        // This holds in every case below, the skipped ones included.
        assertTrue(data.getStatusRepository().firstByteFlags.isSet(com.s.dn.ByteFlagSet.Bit.FOURTH));
        return data.usageControlSkipped ? "skipped" : data.getTerminalDataRepository().getSummary();
    }

    @Test
    public void serviceNotAllowedByUsageControl() {
        String domestic = "5F28020250", foreign = "5F28020840";
        // valid for domestic goods (b6) at terminals other than ATMs (b1)
        assertEquals("0000000000", run(TransactionType.PURCHASE, "9F07022100" + domestic));
        // Same usage control from a foreign issuer, 0840: domestic-only validity fails, leaving 10
        // in the third summary byte.
        assertEquals("0010000000", run(TransactionType.PURCHASE, "9F07022100" + foreign));
        // international services only
        assertEquals("0000000000", run(TransactionType.PURCHASE, "9F07020500" + foreign));
        // cashback needs its own bit: domestic (byte 2 b8) or international (b7)
        assertEquals("0000000000", run(TransactionType.PURCHASE_WITH_CASHBACK, "9F07022180" + domestic));
        // The foreign issuer fails because b7 of byte two is clear.
        assertEquals("0010000000", run(TransactionType.PURCHASE_WITH_CASHBACK, "9F07022180" + foreign));
        // not valid at terminals other than ATMs
        assertEquals("0010000000", run(TransactionType.PURCHASE, "9F07022000" + domestic));
        // without usage control or an issuer country code nothing is checked
        assertEquals("skipped", run(TransactionType.PURCHASE, "9F07022100"));
        // An issuer country alone, with no usage control, skips it too.
        assertEquals("skipped", run(TransactionType.PURCHASE, domestic));
    }

    @Test
    public void aTypeCheckHandsOnToTheNextStepOnce() {
        TransactionData transaction = new TransactionData(new Amount(10.0, null), null, Currency.getInstance("EUR"), TransactionType.PURCHASE, new Date());
        ProcessingData data = new ProcessingData(ByteUtils.parseTlvs(HexUtils.hexToBytes("9F07022100" + "5F28020250")), Collections.emptyList());
        ReaderConfiguration config = new ReaderConfiguration(TERMINAL, Collections.emptyList());
        Object restrictions = new RestrictionsDataProvider().provide(new SdkSession<>(null, transaction, null, config, data));
        List<String> trail = new ArrayList<>();
        // The first added step records "next" without proceeding. "skipped" could appear only if
        // the check also jumped past that step, and a second "next" only if it proceeded twice.
        new StepChain().add(new UsageControlCheck()).add((chain, item) -> trail.add("next"))
                .add((chain, item) -> trail.add("skipped")).proceed(new SdkSession<>(restrictions, transaction, null, config, data));
        assertEquals(List.of("next"), trail);
    }
}
