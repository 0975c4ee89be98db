/*
 * Checks the processing restriction assessments against one store set and context per test. Usage
 * control bytes go into the terminal store and reader-side values into the reader store. Several
 * checks get a failure callback that counts into failures, and some get a second argument
 * returning a boolean, so a test reads how many runs failed. The date and version checks instead
 * write into a TVR held in the kernel store.
 */
package com.s.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvevo.assessment.PosIdAssessment;
import com.elvevo.assessment.ReaderAssessment;
import com.elvevo.core.AppContext;
import com.elvevo.data.Configuration;
import com.elvevo.data.CountryFlags;
import com.elvevo.data.ModeFlags;
import com.elvevo.data.ReaderAlerts;
import com.elvevo.data.TransactionPolicies;
import com.elvevo.store.StoreSet;
import com.gardatia.kernel.TerminalProfile2;
import com.reader.kernel.KernelState;
import com.sdk.bytes.ByteArray;
import com.support.util.HexUtils;
import org.junit.Test;

/** Processing restrictions: usage control by transaction type and place, cashback, ATM, dates and versions. */
public class ProcessingRestrictionsTest {
    private final StoreSet stores = new StoreSet();
    private final AppContext context = new AppContext(stores, new KernelState());
    private final ReaderAlerts tvr = new ReaderAlerts(new byte[5]);
    /**
     * Counts calls of the failure callbacks across all runs in one test.
     */
    private int failures;

    private static byte[] hex(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    /**
     * Each call puts a new usage control object built from hex into the terminal store.
     */
    private void usage(String auc) {
        stores.terminalStore().put(new TransactionPolicies(hex(auc)));
    }

    @Test
    public void aPurchaseFailsWhereNeitherGoodsNorServicesAreAllowed() {
        // 0000 with country flags 00 fails the first run; with 2000, exactly one of the true and
        // false runs fails, giving two failures.
        usage("0000");
        stores.readerStore().put(new CountryFlags(hex("00")));
        new CountryCodeCheck(context, () -> failures++, () -> true).performAssessment();
        usage("2000");
        new CountryCodeCheck(context, () -> failures++, () -> true).performAssessment();
        new CountryCodeCheck(context, () -> failures++, () -> false).performAssessment();

        assertEquals(2, failures);
    }

    @Test
    public void cashFollowsTheDomesticOrInternationalCashBit() {
        // Usage 8000 with country flag 01 passes when the second argument returns true and fails
        // when it returns false.
        usage("8000");
        stores.readerStore().put(new CountryFlags(hex("01")));
        new CountryCheck(context, () -> failures++, () -> true).performAssessment();
        assertEquals(0, failures);
        new CountryCheck(context, () -> failures++, () -> false).performAssessment();
        assertEquals(1, failures);
    }

    @Test
    public void cashbackIsCheckedOnlyForANonZeroOtherAmount() {
        usage("0040");
        // An all-zero other amount under 9F03 raises no failure although usage 0040 is set.
        stores.readerStore().put(new TerminalProfile2(0x9F03, ByteArray.wrap(new byte[6]), null));
        new ResultDispatcher(context, () -> failures++, () -> true).performAssessment();
        assertEquals(0, failures);
        // Other amount 0100: of the two following runs, one fails.
        stores.readerStore().put(new TerminalProfile2(0x9F03, ByteArray.wrap(hex("000000000100")), null));
        new ResultDispatcher(context, () -> failures++, () -> true).performAssessment();
        new ResultDispatcher(context, () -> failures++, () -> false).performAssessment();
        assertEquals(1, failures);
    }

    @Test
    public void anAtmNeedsTheCardValidAtAtms() {
        usage("0100");
        stores.readerStore().put(new ModeFlags(hex("14")));
        stores.readerStore().put(new Configuration(hex("8000000000")));
        // Mode flags 14 with this configuration are refused, returning false and counting a
        // failure; flags 22 pass, so the count stays at one.
        assertEquals(false, new SupportedModeCheck(context, () -> failures++).performAssessment());
        stores.readerStore().put(new ModeFlags(hex("22")));
        assertEquals(true, new SupportedModeCheck(context, () -> failures++).performAssessment());
        assertEquals(1, failures);
    }

    @Test
    public void theTransactionDateIsCheckedAgainstTheEffectiveAndExpiryDates() {
        stores.kernelStore().put(tvr);
        // The 9A date precedes the 5F25 value and follows the 5F24 value, so both date bits, 60
        // together, end up in TVR byte 2.
        stores.readerStore().put(new TerminalProfile2(0x9A, ByteArray.wrap(hex("261217")), null));
        stores.terminalStore().put(new TerminalProfile2(0x5F25, ByteArray.wrap(hex("270101")), null));
        stores.terminalStore().put(new TerminalProfile2(0x5F24, ByteArray.wrap(hex("261130")), null));
        new PosIdAssessment(context).performAssessment();

        assertEquals(0x60, tvr.value().byteAt(1));
    }

    @Test
    public void differentApplicationVersionsAreFlagged() {
        stores.kernelStore().put(tvr);
        // Equal versions 0002 in 9F08 and 9F09 leave bit 80 of TVR byte 2 clear; the same TVR
        // object then gets it set once 9F09 is 0003.
        stores.terminalStore().put(new TerminalProfile2(0x9F08, ByteArray.wrap(hex("0002")), null));
        stores.readerStore().put(new TerminalProfile2(0x9F09, ByteArray.wrap(hex("0002")), null));
        new ReaderAssessment(context).performAssessment();
        assertFalse((tvr.value().byteAt(1) & 0x80) != 0);

        stores.readerStore().put(new TerminalProfile2(0x9F09, ByteArray.wrap(hex("0003")), null));
        new ReaderAssessment(context).performAssessment();
        assertTrue((tvr.value().byteAt(1) & 0x80) != 0);
    }
}
