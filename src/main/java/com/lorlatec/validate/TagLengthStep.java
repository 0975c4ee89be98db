/*
 * findTag supplies the data object from the parsed reply to the validation base, which also
 * receives the range, null when none is given; onTagValid and onTagInvalid only continue or end
 * the session.
 */
package com.lorlatec.validate;

import com.gardatia.gpo.ProcessingOptionsData;
import com.lorlatec.response.ResponseResult;
import com.s.ec.SdkSession;
import com.s.validation.TagValidationStep;
import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import kotlin.ranges.IntRange;

/**
 * Requires the tag in the processing-options reply, with a length in the range when one is given;
 * a missing or wrong-length tag ends the run.
 */
public final class TagLengthStep extends TagValidationStep<ResponseResult> {
    private final As tag;

    public TagLengthStep(As tag, IntRange range) {
        super(range);
        this.tag = tag;
    }

    public TagLengthStep(As tag) {
        // Passes null as the range, the case with no length bound.
        this(tag, null);
    }

    @Override
    public final Tlv findTag(SdkSession<ResponseResult> s) {
        // The result is null when the reply carried no parsed content, and then no tag is found.
        ProcessingOptionsData data = s.getState().source.getResult();
        if (data != null) {
            for (Tlv tlv : data.tlvs) {
                // The first data object whose tag equals the built tag wins; later duplicates are
                // never looked at.
                if (tlv.getTag().equals(tag.Build())) {
                    return tlv;
                }
            }
        }
        // Null stands for a missing tag.
        return null;
    }

    @Override
    public final void onTagValid(Tlv tlv, SdkSession<ResponseResult> s) {
        s.proceed();
    }

    @Override
    public final void onTagInvalid(Tlv tlv, SdkSession<ResponseResult> s) {
        s.terminate();
    }

    @Override
    public final String getStepName() {
        return "TagLengthStep";
    }
}
