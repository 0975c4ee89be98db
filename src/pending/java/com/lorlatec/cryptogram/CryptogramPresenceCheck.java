package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.flow.OutcomeCodes;
import com.s.ec.SdkSession;
import com.lorlatec.flow.TransactionTerminator;
import com.lorlatec.state.ProcessingState;
import com.lorlatec.tlvcheck.TlvCheckStep;

/**
 * Requires the application cryptogram among the filtered tags. A pass proceeds straight on without
 * the base onPass.
 */
public final class CryptogramPresenceCheck extends TlvCheckStep<ProcessingState> {
    public CryptogramPresenceCheck() {
        super(null, null, 3);
    }

    @Override
    public final Tlv getTlv(SdkSession<ProcessingState> sdkSession) {
        return sdkSession.result().findTlv(EmvTag.APPLICATION_CRYPTOGRAM.tag());
    }

    @Override
    public final void onPass(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        sdkSession.proceed();
    }

    @Override
    public final void onFail(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        // A missing cryptogram ends the transaction with MISSING_DATA and no UI message.
        TransactionTerminator.DefaultImpls.terminate((TransactionTerminator) sdkSession, OutcomeCodes.MISSING_DATA, null, false, 6);
    }

    @Override
    public final String stepName() {
        return "IsApplicationCryptogramPresentStep";
    }
}
