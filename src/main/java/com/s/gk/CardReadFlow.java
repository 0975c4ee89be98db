/*
 * Walks the card's CVM list entry by entry, wrapping each in a CvmRule that reads conditions and
 * capabilities from the shared kernel state. The first rule that applies writes the output CVM,
 * the CVM results and any verification-result flags, and ends the walk. Processing also ends as a
 * failure when a rule stops the walk or when the list runs out. The CVM results and verification
 * results are read from the output store and changed in place.
 */
package com.s.gk;

import com.reader.assessment.Assessment;
import com.reader.context.HandlerContext;
import com.reader.data.CvmList;
import com.reader.data.CvmResults;
import com.reader.data.TerminalVerificationResults;
import com.reader.kernel.DataStore;
import com.reader.kernel.KernelState;
import com.reader.kernel.OutcomeBuilder;
import com.reader.outcome.CvmType;
import com.reader.trace.Tracer;

/**
 * Walks the card's CVM list and applies the first rule whose condition is met,
 * recording the result in the CVM results and in the outcome.
 */
public final class CardReadFlow implements Assessment {

    private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    private KernelState reader;
    private DataStore channel; // card data store
    private DataStore context; // output data store
    private final OutcomeBuilder channelDestination;

    public CardReadFlow(HandlerContext context) {
        this.reader = (KernelState) context.getKernelState();
        this.channelDestination = ((KernelState) context.getKernelState()).outcomeBuilder;
        this.channel = ((KernelState) context.getKernelState()).cardData();
        this.context = ((KernelState) context.getKernelState()).outputData();
    }

    @Override
    public final Object performAssessment() {
        return readCard();
    }

    /**
     * Each pass takes the next rule, tests its condition, and then either applies it, fails the
     * walk, or moves on to the following rule.
     */
    private Boolean readCard() {
        CvmResults termData = (CvmResults) context.get(40756);
        TerminalVerificationResults errorCtx = (TerminalVerificationResults) context.get(149);
        CvmList ca = (CvmList) channel.get(142);

        ca.value().toHexString();

        while (true) {
            if (!ca.hasNext()) {
                break;
            }
            // Each list entry supplies the rule's two bytes, and the rule reads its data from the
            // same kernel state.
            CvmRule candidate = new CvmRule(ca.next(), reader);

            if (candidate.conditionMet()) {
                // Only a rule whose condition is met is examined further. A recognised but
                // unsupported rule falls through to the stop check below. This includes every Fail
                // CVM rule, because isSupported excludes code 0.
                if (candidate.isRecognised()) {

                    if (candidate.isSupported()) {
                        // Online PIN and signature keep the result UNKNOWN and No CVM records
                        // SUCCESSFUL. The other recognised codes (1, 3, 4, 5) set the output CVM
                        // to NO_CVM and keep UNKNOWN.
                        CvmResults.Result termCvm = CvmResults.Result.UNKNOWN;

                        if (candidate.isOnlinePin()) {
                            channelDestination.outcomeParameters.setCvm(CvmType.ONLINE_PIN);
                            errorCtx.setOnlinePinEntered();
                        } else if (candidate.isSignature()) {
                            channelDestination.outcomeParameters.setCvm(CvmType.OBTAIN_SIGNATURE);
                            channelDestination.outcomeParameters.setReceiptRequired(true);
                        } else if (candidate.isNoCvm()) {
                            channelDestination.outcomeParameters.setCvm(CvmType.NO_CVM);
                            termCvm = CvmResults.Result.SUCCESSFUL;
                        } else {
                            channelDestination.outcomeParameters.setCvm(CvmType.NO_CVM);
                        }

                        // The applied rule's two bytes and its result are recorded, and the walk
                        // stops at this first applied rule.
                        termData.set(candidate.cvmCode, candidate.rule, termCvm.code());
                        termData.value().toHexString();
                        break;
                    }

                } else {
                    errorCtx.setUnrecognisedCvm();
                }

                // For example, an unsupported rule whose continue bit is clear stops here as
                // failed, even if a later rule would apply. With the bit set and more entries
                // left, the loop moves on.
                if (shouldRetry(candidate, ca)) {
                    channelDestination.outcomeParameters.setCvm(CvmType.NO_CVM);
                    errorCtx.setCardholderVerificationFailed();
                    // A Fail CVM rule is recorded as itself with FAILED. Any other stopping rule
                    // records NO_CVM_REQUIRED with FAILED.
                    if (candidate.isFailCvm()) {
                        termData.set(candidate.cvmCode, candidate.rule, CvmResults.Result.FAILED.code());
                    } else {
                        termData.setResult(CvmResults.Method.NO_CVM_REQUIRED, CvmResults.Result.FAILED);
                    }
                    termData.value().toHexString();
                    break;
                }
            } else {
                // no rule applied and the list is exhausted
                if (!ca.hasNext()) {
                    channelDestination.outcomeParameters.setCvm(CvmType.NO_CVM);
                    termData.setResult(CvmResults.Method.NO_CVM_REQUIRED, CvmResults.Result.FAILED);
                    errorCtx.setCardholderVerificationFailed();
                    termData.value().toHexString();
                    break;
                }
            }

        }

        // Always returns true. An empty list leaves the loop at once without touching the CVM
        // results or the flags.
        return true;
    }

    // True when processing stops at this rule: it does not ask to go on, or no rule is left.
    private boolean shouldRetry(CvmRule candidate, CvmList ca) {
        return !candidate.continueIfUnsuccessful()
                || !ca.hasNext();
    }

}
