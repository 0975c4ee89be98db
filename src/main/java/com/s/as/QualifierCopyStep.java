/*
 * Gives each combination its own copy of the configured terminal transaction qualifiers, with
 * CVM-required and online-cryptogram-required reset, so later steps set those two from this
 * transaction's checks.
 */
package com.s.as;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

import java.util.Iterator;

import kotlin.Pair;

public final class QualifierCopyStep implements Processor {

    @Override
    public final void process(Chain chain, Object item) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) item);
    }

    @Override
    public final void execute(SdkSession s) {
        Object result = s.getState();
        Iterator iterator = ((PreProcessingData)result).preProcessingIndicators.iterator();

        while(iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            CombinationConfiguration config = (CombinationConfiguration)pair.getFirst();
            PreProcessingIndicators indicators = (PreProcessingIndicators)pair.getSecond();
            TerminalTransactionQualifiers qualifiers = config.getTerminalTransactionQualifiers();
            // When the configuration has no qualifiers, the indicator keeps whatever it had. Steps
            // that null-check qualifiers then skip qualifier changes for that combination.
            if (qualifiers != null) {
                TerminalTransactionQualifiers copy = qualifiers.copy();
                // Both flags are reset on the copy that is stored in the indicator.
                copy.setCvmRequired(false);
                copy.setOnlineCryptogramRequired(false);
                indicators.setQualifiers(copy);
            }
        }

        result = s.getState();
        s.proceed();
    }
}
