/*
 * Checks the length of the application file locator tag in the processing state with a
 * LengthValidator handed to the shared tag-check base class. getTlv looks the tag up in the
 * session state, and onPass marks the state's progress complete before the base pass handling
 * runs.
 */
package com.lorlatec.afl;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;
import com.lorlatec.tlvcheck.TlvCheckStep;
import com.lorlatec.validation.LengthValidator;

public final class AflLengthCheck extends TlvCheckStep<ProcessingState> {
    public AflLengthCheck() {
        // Unlike the presence checks, which give the base class null, this step supplies a
        // validator for the found tag.
        super(new LengthValidator());
    }

    @Override
    public final Tlv getTlv(SdkSession<ProcessingState> sdkSession) {
        return sdkSession.getState().findTlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.tag());
    }

    @Override
    public final void onPass(Tlv tlv, SdkSession<ProcessingState> sdkSession) {
        ProcessingState state = sdkSession.getState();
        // On a pass, the progress is marked complete before the base pass handling runs.
        state.progress.markComplete();
        (new Object[1])[0] = state.progress;
        super.onPass(tlv, sdkSession);
    }

    @Override
    public final String stepName() {
        return "ApplicationFileLocatorLengthCheck";
    }
}
