/*
 * Checks that signed dynamic application data is present in the filtered processing state, in the
 * same way CryptogramPresenceCheck checks the cryptogram. The base class gets no validator; a pass
 * proceeds and a failure terminates the session.
 */
package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;
import com.lorlatec.tlvcheck.TlvCheckStep;

public final class SdadPresenceCheck extends TlvCheckStep<ProcessingState> {
    public SdadPresenceCheck() {
        super(null);
    }

    @Override
    public final Tlv getTlv(SdkSession<ProcessingState> sdkSession) {
        // Signed dynamic application data is among the tags TagFilterProvider keeps, so the lookup
        // works on that filtered state.
        return sdkSession.getState().findTlv(EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag());
    }

    @Override
    public final void onFail(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        (new Object[1])[0] = tlv;
        // Missing signed dynamic application data ends the run, as in CryptogramPresenceCheck.
        sdkSession.terminate();
    }

    @Override
    public final void onPass(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        Object[] tlvArgs = {tlv != null ? tlv : "NO Tlv"};
        // A pass always proceeds, whether or not tlv is null.
        sdkSession.proceed();
    }

    @Override
    public final String stepName() {
        return "SignedDynamicApplicationDataCheck";
    }
}
