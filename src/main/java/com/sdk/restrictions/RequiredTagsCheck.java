/*
 * Proceeds only when the card supplied both the application effective date and the card's
 * application version number; otherwise it calls finish instead of proceed.
 */
package com.sdk.restrictions;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.restrictionsdata.RestrictionsData;

public final class RequiredTagsCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // only collected as log arguments
        Object[] objArr = new Object[2];
        boolean hasEffectiveDate = isPresent(EmvTag.APPLICATION_EFFECTIVE_DATE, sdkSession);
        boolean hasVersionNumber = isPresent(EmvTag.APPLICATION_VERSION_NUMBER_CARD, sdkSession);
        objArr[0] = hasEffectiveDate;
        objArr[1] = hasVersionNumber;
        // Both must be present; for example, a version number with no effective date takes the
        // finish path.
        if (hasEffectiveDate && hasVersionNumber) {
            sdkSession.proceed();
            return;
        }
        sdkSession.finish();
    }

    /**
     * A tag counts as present when findTlv returns a TLV whose content is not null, so empty
     * content still counts as present.
     */
    private static boolean isPresent(EmvTag tag, SdkSession<RestrictionsData> sdkSession) {
        Tlv tlv = sdkSession.processingData().findTlv(tag.getTag());
        return (tlv != null ? tlv.getContent() : null) != null;
    }
}
