/*
 * Runs each processing-restrictions step alone through a StepChain over a session built from hex
 * card data. Those steps are the exception file, expiration date, effective date and required
 * tags. It then reads the TVR summary or whether the step handed the session on. The last test
 * calls RestrictionsDataProvider directly to see how card tags and terminal configuration are
 * joined.
 */
package com.sdk.restrictions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.dt.ByteUtils;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.amount.Amount;
import com.sdk.restrictionsdata.RestrictionsData;
import com.sdk.restrictionsdata.RestrictionsDataProvider;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import kotlin.Unit;
import org.junit.Test;

/** Processing restrictions on hand-made card data, for a purchase on 15 June 2025. */
public class ProcessingRestrictionsTest {
    /**
     * The 5A object, whose eight-byte content is the number on the terminal's exception file.
     */
    private static final String PAN = "5A084761739001010010";
    /**
     * The terminal is in country 0250, with application version 0002 and an exception file listing
     * PAN's number.
     */
    private static final TerminalConfiguration TERMINAL =
            new TerminalConfiguration("0250", null, null, "T1", "0002", Arrays.asList("4761739001010010"), null, null, null, null);

    private static SdkSession<Object> session(String cardData) {
        Calendar day = Calendar.getInstance();
        // clear resets every field, so the transaction is at midnight with no leftover hour or
        // milliseconds from getInstance.
        day.clear();
        day.set(2025, Calendar.JUNE, 15);
        TransactionData transaction = new TransactionData(new Amount(10.0, null), null, Currency.getInstance("EUR"),
                TransactionType.PURCHASE, day.getTime());
        // The exception file is taken from the terminal configuration, so the card number is
        // matched against that list.
        ProcessingData data = new ProcessingData(ByteUtils.parseTlvs(HexUtils.hexToBytes(cardData)), TERMINAL.getExceptionFile());
        return new SdkSession<>(null, transaction, null, new ReaderConfiguration(TERMINAL, Collections.emptyList()), data);
    }

    /** Runs the step alone; true when it handed the session on. */
    private static boolean run(Processor step, SdkSession<Object> session) {
        boolean[] proceeded = {false};
        StepChain chain = new StepChain().add(step);
        chain.setOnComplete(item -> {
            proceeded[0] = true;
            return Unit.INSTANCE;
        });
        chain.proceed(session);
        return proceeded[0];
    }

    private static String tvr(SdkSession<Object> session) {
        return session.processingData().getTerminalDataRepository().getSummary();
    }

    @Test
    public void cardOnTheExceptionFileSetsItsTvrBit() {
        SdkSession<Object> listed = session(PAN);
        assertTrue(run(new ExceptionFileCheck(), listed));
        // The listed PAN leaves 10 in the first summary byte.
        assertEquals("1000000000", tvr(listed));

        // The last digit differs from the listed number, so nothing is set.
        SdkSession<Object> other = session("5A084761739001010011");
        assertTrue(run(new ExceptionFileCheck(), other));
        assertEquals("0000000000", tvr(other));
    }

    @Test
    public void expiredApplicationSetsItsTvrBit() {
        // 5F24 250531 is 31 May 2025, before the transaction, so the expired bit shows as 40 in
        // the second summary byte.
        SdkSession<Object> expired = session(PAN + "5F2403250531");
        assertTrue(run(new ExpirationDateCheck(), expired));
        assertEquals("0040000000", tvr(expired));

        // 251231 is after the transaction day, so nothing is set.
        SdkSession<Object> valid = session(PAN + "5F2403251231");
        run(new ExpirationDateCheck(), valid);
        assertEquals("0000000000", tvr(valid));

        SdkSession<Object> noDate = session(PAN);
        run(new ExpirationDateCheck(), noDate);
        // A card with no expiration date gets the same bit as an expired one.
        assertEquals("0040000000", tvr(noDate));
    }

    @Test
    public void applicationNotYetEffectiveSetsItsTvrBit() {
        // 5F25 250701 is 1 July 2025, after 15 June, so the not-yet-effective bit shows as 20 in
        // the second byte.
        SdkSession<Object> early = session(PAN + "5F2503250701");
        assertTrue(run(new TransactionDateCheck(), early));
        assertEquals("0020000000", tvr(early));

        SdkSession<Object> effective = session(PAN + "5F2503250101");
        run(new TransactionDateCheck(), effective);
        assertEquals("0000000000", tvr(effective));

        // An impossible date with month 13 sets nothing and does not stop the step.
        SdkSession<Object> invalid = session(PAN + "5F2503251399");
        run(new TransactionDateCheck(), invalid);
        assertEquals("0000000000", tvr(invalid));

        // without an effective date the check ends its chain
        assertFalse(run(new TransactionDateCheck(), session(PAN)));
    }

    @Test
    public void effectiveDateAndVersionNumberAreRequired() {
        // The step proceeds only when 5F25 and 9F08 are both present; missing either one stops the
        // chain.
        assertTrue(run(new RequiredTagsCheck(), session(PAN + "5F2503250101" + "9F08020002")));
        assertFalse(run(new RequiredTagsCheck(), session(PAN + "5F2503250101")));
        assertFalse(run(new RequiredTagsCheck(), session(PAN + "9F08020002")));
    }

    @Test
    public void restrictionsDataJoinsTheCardAndTheTerminal() {
        // Card tags 9F07 3D00, 5F28 0250 and 9F08 0003 are joined with the terminal's values.
        RestrictionsData data = (RestrictionsData) new RestrictionsDataProvider()
                .provide(session(PAN + "9F07023D00" + "5F28020250" + "9F08020003"));
        assertArrayEquals(HexUtils.hexToBytes("0250"), data.issuerCountryCode);
        assertEquals("0250", data.countryCode);
        assertEquals("0003", data.cardVersionNumber);
        // The application version comes from the terminal's 0002, while the card version is the
        // card's own 0003.
        assertEquals("0002", data.applicationVersionNumber);
        assertEquals(TransactionType.PURCHASE, data.transactionType);
        assertTrue(data.usageControl.fifthFlag);

        RestrictionsData bare = (RestrictionsData) new RestrictionsDataProvider().provide(session(PAN));
        // With no such tags, the country code stays null but the card version becomes an empty
        // string.
        assertEquals(null, bare.issuerCountryCode);
        assertEquals("", bare.cardVersionNumber);
    }
}
