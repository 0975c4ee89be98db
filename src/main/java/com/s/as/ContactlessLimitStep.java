package com.s.as;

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

/**
 * Marks not allowed each combination whose reader contactless transaction limit is at or below the
 * authorized amount.
 */
public final class ContactlessLimitStep implements Processor {

    @Override
    public final void process(Chain chain, Object item) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) item);
    }

    @Override
    public final void execute(SdkSession s) {
        TransactionData transactionData = s.getTransactionData();
        PreProcessingData meta = (PreProcessingData)s.getState();
        Iterator iterator = meta.preProcessingIndicators.iterator();

        while(iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            CombinationConfiguration config = (CombinationConfiguration)pair.getFirst();
            PreProcessingIndicators indicators = (PreProcessingIndicators)pair.getSecond();
            Amount contactless = config.getReaderContactlessTransactionLimit();
            // Equality counts here, unlike the floor limit: a limit of 100 with an amount of 100
            // is not allowed. A null limit never triggers.
            if (contactless != null && contactless.getValue().compareTo(meta.transactionData.getAmountAuthorized().getValue()) <= 0) {
                indicators.setNotAllowed(true);
            }
        }

        s.proceed();
    }
}
