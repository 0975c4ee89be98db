/*
 * Checks that the application cryptogram is present in the filtered processing state. The base
 * class gets no validator; onPass lets the session proceed and onFail terminates it.
 */
package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;
import com.lorlatec.tlvcheck.TlvCheckStep;

public final class CryptogramPresenceCheck extends TlvCheckStep<ProcessingState> {
    public CryptogramPresenceCheck() {
        super(null);
    }

    @Override
    public final Tlv getTlv(SdkSession<ProcessingState> sdkSession) {
        // The cryptogram is one of the tags TagFilterProvider keeps, so a miss here means the card
        // response itself lacked it.
        return sdkSession.getState().findTlv(EmvTag.APPLICATION_CRYPTOGRAM.tag());
    }

    @Override
    public final void onPass(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        sdkSession.proceed();
    }

    @Override
    public final void onFail(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        // A missing cryptogram ends the run.
        sdkSession.terminate();
    }

    @Override
    public final String stepName() {
        return "IsApplicationCryptogramPresentStep";
    }
}
