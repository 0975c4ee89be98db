/*
 * Picks the outcome for a failed processing-options command from the error attached to the
 * response. No error terminates the session. A command-not-allowed error, with or without a
 * display, asks for a retry with the CD_CVM try-again type. Any other error ends the application.
 */
package com.lorlatec.gporesponse;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

public final class GpoErrorProcessor implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        GetProcessingOptionsError getProcessingOptionsError = ((ProcessingOptionsResponse) sdkSession.getState()).error;
        if (getProcessingOptionsError == null) {
            sdkSession.terminate();
        } else if (!getProcessingOptionsError.isErrorCommandNotAllowedDisplayNotPresent() &&
                !getProcessingOptionsError.isErrorCommandNotAllowedDisplayPresent()) {
            Object[] statusArgs = {getProcessingOptionsError.getStatusWord()};
            // Any status word outside the two command-not-allowed cases ends this application
            // rather than retrying.
            sdkSession.endApplication();
        } else {
            (new Object[1])[0] = getProcessingOptionsError.getStatusWord();
            sdkSession.tryAgain(TryAgainOutcomeType.CD_CVM);
        }
    }
}
