/*
 * Validation step for a single TLV tag. findTag looks up the parser's tag in the session's
 * processing state, and the index range goes to the base class. A valid tag lets the session
 * proceed, and an invalid one terminates it.
 */
package com.s.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;
import com.s.validation.TagValidationStep;

import kotlin.ranges.IntRange;

public final class TvrValidationStep extends TagValidationStep<ProcessingState> {
    private final com.talrolio.mpos.sdk.core.emv.tlv.EmvTag tlvParser;

    public TvrValidationStep(final com.talrolio.mpos.sdk.core.emv.tlv.EmvTag tlvParser, final IntRange intRange) {
        super(intRange);
        this.tlvParser = tlvParser;
    }

    @Override
    public final void onTagValid(final Tlv tlv, final SdkSession<ProcessingState> s) {
        // The Tlv argument is not used, because reaching this callback is enough to continue.
        s.proceed();
    }

    @Override
    public final void onTagInvalid(final Tlv tlv, final SdkSession<ProcessingState> s) {
        s.terminate();
    }

    @Override
    public final Tlv findTag(final SdkSession<ProcessingState> s) {
        return s.getState().findTlv(this.tlvParser.getTag());
    }

    @Override
    public final String getStepName() {
        // Fixed name that identifies this step to the base class.
        return "TVRFlowValidationTagStep";
    }
}
