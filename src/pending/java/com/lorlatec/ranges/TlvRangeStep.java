package com.lorlatec.ranges;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.lorlatec.apdu.Apdu;
import com.lorlatec.chain.Context;
import com.lorlatec.chain.Step;
import com.lorlatec.finish.FinalStep;
import com.lorlatec.gpo.ProcessingStep;
import com.lorlatec.pipeline.Pipeline;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.response.ApduResultProvider;
import com.lorlatec.validate.TagLengthStep;

import kotlin.ranges.IntRange;

public final class TlvRangeStep implements Processor {
    @Override
    public final void handle(Context context, Object o) {
        Processor.DefaultImpls.handle(this, context, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        final Apdu response = sdkSession.processingData().a;
        // Without a response APDU there is nothing to parse, so the session aborts instead of
        // entering the pipeline.
        if (response == null) {
            sdkSession.abort();
            return;
        }
        // After ProcessingStep, each single-value range requires an exact length, checked in this
        // order: AIP 2, ATC 2, cryptogram information data 1, CPR 2. Issuer application data is
        // given no range.
        sdkSession.process(new ApduResultProvider(response), (Context) new Pipeline().then((Step) new ProcessingStep()).then(new TagLengthStep(As.APPLICATION_INTERCHANGE_PROFILE, new IntRange(aipRecord, aipRecord))).then(new TagLengthStep(As.APPLICATION_TRANSACTION_COUNTER_ATC, new IntRange(atcRecord, atcRecord))).then(new TagLengthStep(As.ISSUER_APPLICATION_DATA)).then(new TagLengthStep(As.CRYPTOGRAM_INFORMATION_DATA, new IntRange(recordFirst, recordFirst))).then(new TagLengthStep(As.CARD_PROCESSING_REQUIREMENTS_CPR, new IntRange(cprRecord, cprRecord))).then((Step) new FinalStep()));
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
