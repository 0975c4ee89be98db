/*
 * Runs StaticDataAuthentication.StaticDataCollector as the only link of a ChainBuilder chain over
 * one card. It records whether the chain reached its completion callback or the collector called
 * its failure callback instead. The fields are shared by both collect calls in the test. So
 * completed is reset by hand before the second run, while failed and holder keep what the first
 * run left.
 */
package com.sdk.authentication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.chain.ChainBuilder;
import com.sdk.readdata.AflEntry;
import com.sdk.records.Account;
import com.sdk.records.Record;
import com.sdk.state.StaticDataHolder;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** The collector stores the records and the profile for the signature check, or fails the chain. */
public class StaticDataCollectorTest {
    /**
     * Receives each LicenseChecker the collector passes to its failure callback.
     */
    private final List<LicenseChecker> failed = new ArrayList<>();
    /**
     * The holder the collector stores the static data into, read back through getStaticData.
     */
    private final StaticDataHolder holder = new StaticDataHolder();
    private boolean completed;

    /**
     * Tag 82 holds 1980, and 9F4A holds the given tag list. There is a single account with one
     * record, 70 03 5A0111.
     */
    private void collect(String tagList) {
        ProcessingData data = new ProcessingData(Arrays.asList(new Tlv("82", HexUtils.hexToBytes("1980")),
                new Tlv("9F4A", HexUtils.hexToBytes(tagList))), null);
        data.accounts.add(new Account(new AflEntry(0x0C, 1, 1, 1, 1),
                Collections.singletonList(new Record(new Tlv("70", HexUtils.hexToBytes("5A0111"))))));
        LicenseChecker checker = new LicenseChecker(1, "A000000003", null,
                new LicenseChecker.CardData(null, null, null, null, null));
        new ChainBuilder<LicenseChecker>()
                .add(new StaticDataAuthentication.StaticDataCollector(new StaticDataAuthentication(), data, c -> {
                    failed.add(c);
                    return Unit.INSTANCE;
                }, holder))
                .onComplete(c -> {
                    completed = true;
                    return Unit.INSTANCE;
                })
                .build().start(checker);
    }

    @Test
    public void recordsAndProfileAreSignedOrTheChainFails() {
        collect("82");
        // The stored bytes are the record as a whole 70 object, 70 03 5A0111, followed by the 82
        // content 1980.
        assertArrayEquals(HexUtils.hexToBytes("70035A0111" + "1980"), holder.getStaticData());
        assertTrue(completed);

        // The first run set completed, so it is cleared here to show that the failing run leaves
        // it false.
        completed = false;
        // A tag list naming 9F37 besides 82 makes the collector fail the chain instead of
        // completing it.
        collect("829F37");
        assertFalse(completed);
        // Exactly one failure call, from the second collect; the first run added none.
        assertEquals(1, failed.size());
    }
}
