/*
 * Ends the session when no combination remains allowed, and otherwise lets it proceed.
 */
package com.s.as;

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;

public final class OnlineRequiredStep implements Processor {

    @Override
    public final void process(Chain chain, Object item) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) item);
    }

    @Override
    public final void execute(SdkSession s) {
        Object result = s.getState();
        boolean allNotAllowed;
        Iterable indicatorPairs = (Iterable) ((PreProcessingData)result).preProcessingIndicators;
        // An empty list counts as all not allowed, so a transaction with no matching combinations
        // terminates.
        if (indicatorPairs instanceof Collection && ((Collection)indicatorPairs).isEmpty()) {
            allNotAllowed = true;
        } else {
            Iterator iterator = indicatorPairs.iterator();

            while(true) {
                // The scan reached the end without meeting an allowed combination.
                if (!iterator.hasNext()) {
                    allNotAllowed = true;
                    break;
                }

                Object element = iterator.next();
                Pair pair = (Pair)element;
                // The first allowed combination ends the scan early.
                if (!((PreProcessingIndicators)pair.getSecond()).getNotAllowed()) {
                    allNotAllowed = false;
                    break;
                }
            }
        }

        if (allNotAllowed) { // no combination is left to process
            s.terminate();
        } else {
            Object m = s.getState();
            s.proceed();
        }

    }
}
