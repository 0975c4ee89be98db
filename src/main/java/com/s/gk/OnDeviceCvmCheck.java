/*
 * Decides the CVM without walking the list when the kernel configuration enables on-device
 * verification and the card's profile supports it. It then compares two byte values from the
 * terminal store. A match yields CONFIRMATION_CODE_VERIFIED with a CDCVM success, and no match
 * yields NO_CVM with a NO_CVM_REQUIRED success. Both records are written to the outcome parameters
 * and to the CVM results in the output store.
 */
package com.s.gk;

import com.reader.assessment.Assessment;
import com.reader.bytes.ByteUtils;
import com.reader.bytes.ByteValue;
import com.reader.context.HandlerContext;
import com.reader.data.ApplicationInterchangeProfile;
import com.reader.data.CvmResults;
import com.reader.data.KernelConfiguration;
import com.reader.kernel.DataStore;
import com.reader.kernel.KernelState;
import com.reader.kernel.OutcomeBuilder;
import com.reader.outcome.CvmType;
import com.reader.trace.Tracer;

/**
 * When both the kernel and the card support on-device cardholder verification,
 * sets the output CVM directly instead of walking the CVM list.
 */
public final class OnDeviceCvmCheck implements Assessment {

    private DataStore cardStore; // card data store
    private DataStore channelStore; // terminal data store
    private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    private OutcomeBuilder host;
    private DataStore recordStore; // output data store

    public OnDeviceCvmCheck(HandlerContext context) {
        this.host = ((KernelState) context.getKernelState()).outcomeBuilder;
        this.cardStore = ((KernelState) context.getKernelState()).cardData();
        this.channelStore = ((KernelState) context.getKernelState()).terminalData();
        this.recordStore = ((KernelState) context.getKernelState()).outputData();
    }

    @Override
    public final Object performAssessment() {
        return evaluate();
    }

    /**
     * Returns false when on-device verification applies and the CVM has been decided here,
     * whatever the comparison gives. Returns true, with nothing written, when it does not apply.
     */
    private Boolean evaluate() {
        CvmResults termCtx = (CvmResults) recordStore.get(40756);
        if (validateRecords()) {
            if (signaturesMatch()) {
                host.outcomeParameters.setCvm(CvmType.CONFIRMATION_CODE_VERIFIED);
                termCtx.setResult(CvmResults.Method.CDCVM, CvmResults.Result.SUCCESSFUL);
            } else {
                host.outcomeParameters.setCvm(CvmType.NO_CVM);
                termCtx.setResult(CvmResults.Method.NO_CVM_REQUIRED, CvmResults.Result.SUCCESSFUL);
            }
            return false;
        } else {
            return true;
        }
    }

    private boolean validateRecords() {
        KernelConfiguration termCtx = (KernelConfiguration) channelStore.get(14647579);
        ApplicationInterchangeProfile cardCtx = (ApplicationInterchangeProfile) cardStore.get(130);
        termCtx.value().toHexString();
        cardCtx.value().toHexString();
        // Both the kernel flag and the card's profile bit must be set. A null from either store
        // throws before this line.
        return termCtx.isOnDeviceCvmEnabled() && cardCtx.isOnDeviceCvmSupported();
    }

    private boolean signaturesMatch() {
        // Both arrays come from the terminal store. The first is stored under the key that CvmRule
        // reads as the authorised amount.
        byte[] cardSignTRD = channelStore.get(40706).value().toByteArray();
        byte[] terminalSignTRD = channelStore.get(14647590).value().toByteArray();
        ByteValue.fromBytes(cardSignTRD).toHexString();
        ByteValue.fromBytes(terminalSignTRD).toHexString();
        // The comparison spans the first array's length, and only a return of exactly 1 counts as
        // a match.
        return ByteUtils.compare(cardSignTRD, 0, terminalSignTRD, 0, cardSignTRD.length) == 1;
    }
}
