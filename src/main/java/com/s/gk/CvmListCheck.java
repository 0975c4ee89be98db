/*
 * Checks only whether the card store holds a CVM list. When it does not, it records NO_CVM as the
 * output CVM, an UNKNOWN result under NO_CVM_REQUIRED in the CVM results, and the missing-ICC-data
 * flag in the verification results.
 */
package com.s.gk;

import com.reader.assessment.Assessment;
import com.reader.context.HandlerContext;
import com.reader.data.CvmResults;
import com.reader.data.TerminalVerificationResults;
import com.reader.kernel.DataStore;
import com.reader.kernel.KernelState;
import com.reader.kernel.OutcomeBuilder;
import com.reader.outcome.CvmType;
import com.reader.trace.Tracer;

/**
 * Sets the output CVM to NO_CVM and flags missing ICC data when the card provides no CVM list.
 */
public final class CvmListCheck implements Assessment {

    private DataStore cardStore; // card data store
    private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    private OutcomeBuilder host;
    private DataStore recordStore; // output data store

    public CvmListCheck(HandlerContext context) {
        this.host = ((KernelState) context.getKernelState()).outcomeBuilder;
        this.cardStore = ((KernelState) context.getKernelState()).cardData();
        this.recordStore = ((KernelState) context.getKernelState()).outputData();
    }

    @Override
    public final Object performAssessment() {
        return checkSession();
    }

    private Boolean checkSession() {

        CvmResults termCtx = (CvmResults) recordStore.get(40756);
        TerminalVerificationResults errorCtx = (TerminalVerificationResults) recordStore.get(149);

        // Only presence is tested, so a list that is present but invalid passes this check.
        if (cardStore.get(142) == null) {
            host.outcomeParameters.setCvm(CvmType.NO_CVM);
            termCtx.setResult(CvmResults.Method.NO_CVM_REQUIRED, CvmResults.Result.UNKNOWN);
            errorCtx.setIccDataMissing();
            // false means the list is absent and all three records above have been written. true
            // means the list is present and nothing was changed.
            return false;
        }

        return true;
    }
}
