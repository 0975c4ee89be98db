/*
 * Looks for the card's account number in the exception file held in the processing data. On a
 * match it sets the fifth bit of the terminal data repository's first flag byte. The session
 * proceeds whether or not a match is found.
 */
package com.sdk.restrictions;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.dn.ByteFlagSet;

import java.util.Arrays;
import java.util.Iterator;

public final class ExceptionFileCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        ProcessingData data = sdkSession.processingData();
        byte[] accountNumber = data.getCardData().getAccountNumber();
        Iterator iterator = ((Iterable) data.getExceptionFile()).iterator();
        Object match;
        // This is a linear search using byte-wise Arrays.equals, and match is left null when the
        // list runs out, so an empty exception file means no match. Two empty arrays compare
        // equal, so an empty account number matches an empty entry.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Arrays.equals((byte[]) match, accountNumber));
        boolean found;
        if (match != null) {
            found = true;
        } else {
            found = false;
        }
        if (found) {
            // This check only sets the bit and never clears it, so a value set earlier in the
            // session stays.
            sdkSession.processingData().getTerminalDataRepository().firstByteFlags.set(ByteFlagSet.Bit.FIFTH, true);
        }
        // only collected as log arguments
        (new Object[1])[0] = data.getExceptionFile().isEmpty();
        boolean emptyAccountNumber = accountNumber.length == 0;
        (new Object[1])[0] = !emptyAccountNumber;
        (new Object[1])[0] = found;
        (new Object[1])[0] = data.getTerminalDataRepository().getSummary();
        sdkSession.proceed();
    }
}
