/*
 * Sets the sixth bit of the terminal data repository's second flag byte to whether the
 * application's effective date lies after the transaction date, that is, whether the application
 * is not yet in effect. It then proceeds.
 */
package com.sdk.restrictions;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.chain.Chain;
import com.sdk.dates.EmvDate;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.dn.ByteFlagSet;

import java.util.Date;

public final class TransactionDateCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        ProcessingData data = sdkSession.processingData();
        EmvDate effectiveDate = data.getEffectiveDate();
        // With no effective date the session finishes here and the flag is left untouched.
        // ExpirationDateCheck, by contrast, treats a missing date as a set bit.
        if (effectiveDate == null) {
            sdkSession.finish();
            return;
        }
        // the arrays below only hold log arguments
        Object[] objArr = new Object[1];
        Date transactionDate = sdkSession.getTransactionData().getTransactionDate();
        objArr[0] = transactionDate;
        (new Object[1])[0] = effectiveDate;
        Date date = effectiveDate.toDate();
        boolean after;
        // Date.after is strict: an effective date equal to the transaction instant gives false,
        // and a date that toDate cannot convert also gives false.
        if (date != null) {
            after = date.after(transactionDate);
        } else {
            after = false;
        }
        sdkSession.processingData().getTerminalDataRepository().secondByteFlags.set(ByteFlagSet.Bit.SIXTH, after);
        (new Object[1])[0] = after;
        sdkSession.proceed();
    }
}
