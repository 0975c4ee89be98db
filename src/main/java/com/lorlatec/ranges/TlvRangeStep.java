/*
 * Checks the card's processing response: with no response it terminates, otherwise it runs a
 * nested chain over that response that starts with ProcessingStep, checks five tags through
 * TagLengthStep, and ends with FinalStep.
 */
package com.lorlatec.ranges;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.lorlatec.apdu.Apdu;
import com.lorlatec.finish.FinalStep;
import com.lorlatec.gpo.ProcessingStep;
import com.s.flow.StepChain;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.response.ApduResultProvider;
import com.lorlatec.validate.TagLengthStep;

import kotlin.ranges.IntRange;

public final class TlvRangeStep implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        final Apdu response = sdkSession.processingData().a;
        if (response == null) {
            sdkSession.terminate();
            // Returning right after terminate keeps runChain from being handed a null response.
            return;
        }
        // Each IntRange uses one field as both bounds, so each range holds a single length: 1 for
        // CRYPTOGRAM_INFORMATION_DATA and 2 for the other ranged tags, while
        // ISSUER_APPLICATION_DATA gets no range.
        sdkSession.runChain(new ApduResultProvider(response), new StepChain().add(new ProcessingStep()).add(new TagLengthStep(As.APPLICATION_INTERCHANGE_PROFILE, new IntRange(aipRecord, aipRecord))).add(new TagLengthStep(As.APPLICATION_TRANSACTION_COUNTER_ATC, new IntRange(atcRecord, atcRecord))).add(new TagLengthStep(As.ISSUER_APPLICATION_DATA)).add(new TagLengthStep(As.CRYPTOGRAM_INFORMATION_DATA, new IntRange(recordFirst, recordFirst))).add(new TagLengthStep(As.CARD_PROCESSING_REQUIREMENTS_CPR, new IntRange(cprRecord, cprRecord))).add(new FinalStep()));
    }

    private final int aipRecord;
    private final int atcRecord;
    private final int recordFirst;
    private final int cprRecord;

    public TlvRangeStep() {
        this.aipRecord = 2;
        this.atcRecord = 2;
        this.recordFirst = 1;
        this.cprRecord = 2;
    }
}
