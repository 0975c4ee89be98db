/*
 * Checks each combination against its floor limit and reacts to an amount above it, then lets the
 * session proceed. The reader contactless floor limit takes precedence, and the terminal floor
 * limit is consulted only when the contactless limit is null. With neither limit set, nothing
 * happens.
 */
package com.s.as;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.sdk.amount.Amount;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

import java.util.Iterator;

import kotlin.Pair;

public final class FloorLimitStep implements Processor {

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
            Amount contactlessLimit = config.getReaderContactlessFloorLimit();
            Amount terminalLimit = config.getTerminalFloorLimit();
            // The comparison is strict: a limit of 100 with an amount of 100 does not exceed, but
            // an amount of 100.01 does.
            if (contactlessLimit == null) {
                if (terminalLimit != null && terminalLimit.getValue().compareTo(meta.transactionData.getAmountAuthorized().getValue()) < 0) {
                    onFloorLimitExceeded(indicators);
                }
            } else if (contactlessLimit.getValue().compareTo(meta.transactionData.getAmountAuthorized().getValue()) < 0) {
                onFloorLimitExceeded(indicators);
            }
        }

        s.proceed();
    }

    /**
     * Reacts to an exceeded floor limit according to the combination's qualifiers. These stay null
     * unless a copy has been set, for example by QualifierCopyStep.
     */
    private static void onFloorLimitExceeded(final PreProcessingIndicators indicators) {
        TerminalTransactionQualifiers qualifiers = indicators.getQualifiers();
        // An offline-only reader only enables magstripe. floorLimitExceeded stays false in that
        // case.
        if (qualifiers != null && qualifiers.isReaderOfflineOnly()) {
            indicators.setMagstripeEnabled(true);
        } else {
            // Without qualifiers, no cryptogram request is recorded, but floorLimitExceeded is
            // still set.
            TerminalTransactionQualifiers currentQualifiers = indicators.getQualifiers();
            if (currentQualifiers != null) {
                currentQualifiers.setOnlineCryptogramRequired(true);
            }

            indicators.setFloorLimitExceeded(true);
        }
    }
}
