package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.flow.OutcomeCodes;
import com.s.ec.SdkSession;
import com.lorlatec.flow.TransactionTerminator;
import com.lorlatec.state.ProcessingState;
import com.lorlatec.tlvcheck.TlvCheckStep;

/**
 * Requires signed dynamic application data among the filtered tags before proceeding.
 */
public final class SdadPresenceCheck extends TlvCheckStep<ProcessingState> {
    public SdadPresenceCheck() {
        super(null, null, 3);
    }

    @Override
    public final Tlv getTlv(SdkSession<ProcessingState> sdkSession) {
        return sdkSession.result().findTlv(EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag());
    }

    @Override
    public final void onFail(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        (new Object[1])[0] = tlv;
        // The failure reports MISSING_DATA like CryptogramPresenceCheck, but it also asks the user
        // to insert, swipe or try another card.
        TransactionTerminator.DefaultImpls.terminate((TransactionTerminator) sdkSession, OutcomeCodes.MISSING_DATA, UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4);
    }

    @Override
    public final void onPass(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        Object[] tlvArgs = {tlv != null ? tlv : "NO Tlv"};
        sdkSession.proceed();
    }

    @Override
    public final String stepName() {
        return "SignedDynamicApplicationDataCheck";
    }
}
