/*
 * Builds the working list that later pre-processing steps read and update, then lets the session
 * proceed.
 */
package com.s.as;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

import java.util.Iterator;

import kotlin.TuplesKt;

// Pairs each combination configuration with fresh pre-processing indicators
public final class PairInitStep implements Processor {

    @Override
    public final void process(Chain chain, Object item) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) item);
    }

    @Override
    public final void execute(SdkSession s) {
        PreProcessingData meta = (PreProcessingData)s.getState();
        // The list is filled only after meta.clear() runs.
        meta.clear();
        Iterator iterator = meta.combinationConfigurations.iterator();

        while(iterator.hasNext()) {
            CombinationConfiguration config = (CombinationConfiguration)iterator.next();
            // One pair is added per configuration, in iteration order. Each starts with null
            // qualifiers and every flag false, and later steps set them.
            meta.preProcessingIndicators.add(TuplesKt.to(config, new PreProcessingIndicators(
                    null,
                    false,
                    false,
                    false,
                    false,
                    false)));
        }

        s.proceed();
    }
}
