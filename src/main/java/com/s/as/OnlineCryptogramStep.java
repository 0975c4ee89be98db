/*
 * Turns each combination's indicator flags into changes on its terminal transaction qualifiers,
 * then lets the session proceed. It reads flags set by earlier limit checks, so it has effect only
 * after those have run.
 */
package com.s.as;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

import java.util.Iterator;

import kotlin.Pair;

public final class OnlineCryptogramStep implements Processor {

    @Override
    public final void process(Chain chain, Object item) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) item);
    }

    @Override
    public final void execute(SdkSession s) {
        Iterator iterator = ((PreProcessingData)s.getState()).preProcessingIndicators.iterator();

        while(iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            TerminalTransactionQualifiers qualifiers = ((PreProcessingIndicators)pair.getSecond()).getQualifiers();
            // Combinations without qualifiers are skipped entirely, so their flags have no effect
            // here.
            if (qualifiers != null) {
                PreProcessingIndicators indicators = (PreProcessingIndicators)pair.getSecond();
                // An online need on an offline-only reader falls back to magstripe. Otherwise it
                // asks for an online cryptogram.
                if (indicators.getFloorLimitExceeded() || indicators.getOnlineRequested()) {
                    if (qualifiers.isReaderOfflineOnly()) {
                        indicators.setMagstripeEnabled(true);
                    } else {
                        qualifiers.setOnlineCryptogramRequired(true);
                    }
                }

                // Manual entry gets the same treatment as an exceeded floor limit or an online
                // request.
                if (indicators.getManualEntryEnabled()) {
                    if (qualifiers.isReaderOfflineOnly()) {
                        indicators.setMagstripeEnabled(true);
                    } else {
                        qualifiers.setOnlineCryptogramRequired(true);
                    }
                }

                // cvmRequired is only ever set to true here and never cleared.
                if (indicators.getCvmLimitExceeded()) {
                    qualifiers.setCvmRequired(true);
                }
            }
        }

        Object m = s.getState();
        s.proceed();
    }
}
