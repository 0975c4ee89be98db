package com.lorlatec.gporesponse;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.lorlatec.card.CardResponse;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.flow.TransactionTerminator;
import com.lorlatec.pipeline.Pipeline;

/**
 * Chooses the outcome for a processing-options response that did not succeed.
 */
public final class GpoErrorProcessor implements Processor {
    @Override
    public final void execute(Pipeline pipeline, Object obj) {
        Processor.DefaultImpls.execute(this, pipeline, (SdkSession) obj);
    }

    @Override
    public final void process(SdkSession sdkSession) {
        GetProcessingOptionsError getProcessingOptionsError = ((CardResponse) sdkSession.result()).processingOptionsError;
        // With no error recorded there is nothing to classify, so the transaction terminates with
        // code 0.
        if (getProcessingOptionsError == null) {
            TransactionTerminator.DefaultImpls.terminate((TransactionTerminator) sdkSession, 0, null, false, 7);
        } else if (!getProcessingOptionsError.isErrorCommandNotAllowedDisplayNotPresent() &&
                !getProcessingOptionsError.isErrorCommandNotAllowedDisplayPresent()) {
            Object[] statusArgs = {getProcessingOptionsError.getStatusWord()};
            // Any error other than the two 'command not allowed' variants ends the application.
            sdkSession.endApplication();
        } else {
            (new Object[1])[0] = getProcessingOptionsError.getStatusWord();
            // Both 'command not allowed' variants, with or without a display, lead to a retry with
            // the CD_CVM outcome.
            sdkSession.tryAgain(TryAgainOutcomeType.CD_CVM);
        }
    }
}
