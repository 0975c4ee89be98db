/*
 * Flags every combination whose reader CVM-required limit is at or below the authorized amount,
 * then lets the session proceed. It also holds a static counter and a cached process uid that
 * nextUid refreshes from Android only at spaced intervals.
 */
package com.s.as;

import android.os.Process;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.sdk.amount.Amount;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

import java.util.Iterator;

import kotlin.Pair;

public final class CvmLimitStep implements Processor {
    /**
     * Cached result of Process.myUid(). It is 0 until nextUid first runs.
     */
    public static int uid;

    @Override
    public final void process(Chain chain, Object item) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) item);
    }

    @Override
    public final void execute(SdkSession s) {
        PreProcessingData meta = (PreProcessingData)s.getState();
        TransactionData transactionData = s.getTransactionData();

        Iterator iterator = meta.preProcessingIndicators.iterator();
        while(iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            PreProcessingIndicators indicators = (PreProcessingIndicators)pair.getSecond();
            CombinationConfiguration config = (CombinationConfiguration)pair.getFirst();
            Amount contactlessLimit = config.getReaderCvmRequiredLimit();
            // Equality triggers the flag: a limit of 100 against an amount of 100 sets
            // cvmLimitExceeded. A null limit never sets it.
            if (contactlessLimit != null && contactlessLimit.getValue().compareTo(meta.transactionData.getAmountAuthorized().getValue()) <= 0) {
                indicators.setCvmLimitExceeded(true);
            }
        }

        s.proceed();
    }

    // Re-reads the process uid only on every 7138557th call
    public static int nextUid() {
        // The modulo is taken before the increment, so the first call (counter 0) reads the uid.
        // Calls 2 through 7138557 return the cache, and call 7138558 reads it again.
        int pos = counter % 7138557;
        ++counter;
        if (pos != 0) {
            return uid;
        } else {
            uid = Process.myUid();
            return uid;
        }
    }

    /**
     * Counts nextUid calls and is shared by all callers.
     */
    public static int counter;
}
