/*
 * Checks the card's application interchange profile and, when it does not support cardholder
 * verification, records NO_CVM as the output CVM and an UNKNOWN NO_CVM_REQUIRED result. The static
 * nextTid helper keeps a call counter and a cached thread id. These are shared by every caller and
 * are separate from the check.
 */
package com.s.gk;

import com.reader.assessment.Assessment;
import com.reader.context.HandlerContext;
import com.reader.data.ApplicationInterchangeProfile;
import com.reader.data.CvmResults;
import com.reader.kernel.DataStore;
import com.reader.kernel.KernelState;
import com.reader.kernel.OutcomeBuilder;
import com.reader.outcome.CvmType;
import com.reader.trace.Tracer;

/**
 * Sets the output CVM to NO_CVM when the card's application interchange profile
 * does not support cardholder verification.
 */
public final class CvmSupportCheck implements Assessment {

    private DataStore cardStore; // card data store
    private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    private final OutcomeBuilder channel;
    private DataStore context; // output data store

    public CvmSupportCheck(HandlerContext context) {
        this.channel = ((KernelState) context.getKernelState()).outcomeBuilder;
        this.cardStore = ((KernelState) context.getKernelState()).cardData();
        this.context = ((KernelState) context.getKernelState()).outputData();
    }

    @Override
    public final Object performAssessment() {
        return verify();
    }

    private Boolean verify() {
        CvmResults termData = (CvmResults) context.get(40756);
        // If the card store returns null for the profile, the next line throws
        // NullPointerException.
        ApplicationInterchangeProfile cardData = (ApplicationInterchangeProfile) cardStore.get(130);
        cardData.value().toHexString();
        // When verification is unsupported, the method writes both records and returns false.
        // Otherwise it writes nothing and returns true.
        if (!cardData.isCardholderVerificationSupported()) {
            channel.outcomeParameters.setCvm(CvmType.NO_CVM);
            termData.setResult(CvmResults.Method.NO_CVM_REQUIRED, CvmResults.Result.UNKNOWN);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Static, so one counter is shared by every caller of nextTid.
     */
    public static int counter;
    public static int lastTid;

    // Re-reads the thread id only once every 6277182 calls and returns the cached one otherwise.
    public static int nextTid() {
        // The first call sees counter 0 and reads the id. Calls 1 to 6277181 return the cached
        // value, and call 6277182 reads it again.
        if (counter++ % 6277182 != 0) return lastTid;
        return lastTid = android.os.Process.myTid();
    }

}
