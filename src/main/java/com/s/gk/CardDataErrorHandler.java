/*
 * Checks whether the card's CVM list is valid and, when it is not, builds a CARD_DATA_ERROR
 * outcome. The outcome carries a hold time taken from the terminal store and attached to a
 * user-interface request. performAssessment returns an Optional holding that outcome, or an empty
 * one when the list is valid.
 */
package com.s.gk;

import com.reader.assessment.Assessment;
import com.reader.bytes.ByteValue;
import com.reader.context.HandlerContext;
import com.reader.data.CvmList;
import com.reader.data.Outcome;
import com.reader.kernel.DataStore;
import com.reader.kernel.KernelState;
import com.reader.kernel.OutcomeBuilder;
import com.reader.outcome.ErrorCode;
import com.reader.trace.Tracer;

import java.util.Optional;

/**
 * Returns a CARD_DATA_ERROR outcome when the card's CVM list is not valid, and nothing otherwise.
 */
public final class CardDataErrorHandler implements Assessment {

    private final OutcomeBuilder host;
    private DataStore sessionStore; // card data store
    private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    private DataStore dataStore; // terminal data store

    public CardDataErrorHandler(HandlerContext context) {
        this.host = ((KernelState) context.getKernelState()).outcomeBuilder;
        this.sessionStore = ((KernelState) context.getKernelState()).cardData();
        this.dataStore = ((KernelState) context.getKernelState()).terminalData();
    }

    @Override
    public final Object performAssessment() {
        return checkData();
    }

    private Optional<Outcome> checkData() {
        // An invalid list ends here with the error outcome. If the card store returns null for
        // this entry, isValid throws NullPointerException instead of returning empty.
        if (!((CvmList) sessionStore.get(142)).isValid()) {

            ByteValue holdTime = dataStore.get(14647597).value();
            // The UI request is started first, then its hold time is set, and only then is the
            // outcome built, so the hold time is set before build runs.
            host.startUiRequest();
            // pass the hold time on to the user interface request
            host.uiRequest.setHoldTime(holdTime);
            Outcome card = host.build(ErrorCode.CARD_DATA_ERROR);
            return Optional.of(card);
        }
        return Optional.empty();
    }
}
