/*
 * Sets the seventh bit of the terminal data repository's second flag byte to whether the card has
 * expired by the transaction date, then always proceeds.
 */
package com.sdk.restrictions;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.chain.Chain;
import com.sdk.dates.EmvDate;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.dn.ByteFlagSet;

import java.util.Date;

public final class ExpirationDateCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        ProcessingData data = sdkSession.processingData();
        EmvDate expirationDate = data.getExpirationDate();
        boolean before;
        // A missing expiration date counts as expired (true), but a date that toDate cannot turn
        // into a Date counts as not expired (false). Date.before is strict, so an expiry equal to
        // the transaction instant also gives false.
        if (expirationDate != null) {
            Date transactionDate = sdkSession.getTransactionData().getTransactionDate();
            Date date = expirationDate.toDate();
            before = date != null ? date.before(transactionDate) : false;
        } else {
            before = true;
        }
        // The bit is written in both directions, so an earlier true is overwritten with false when
        // the card has not expired.
        sdkSession.processingData().getTerminalDataRepository().secondByteFlags.set(ByteFlagSet.Bit.SEVENTH, before);
        // only collected as log arguments
        (new Object[1])[0] = before;
        (new Object[1])[0] = before;
        sdkSession.proceed();
    }
}
