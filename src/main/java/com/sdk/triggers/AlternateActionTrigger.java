/*
 * Alternate-action counterpart of ActionTrigger: sets alternateActionTriggered when the trigger
 * state requests the alternate action and the built payload enables it, then always proceeds.
 */
package com.sdk.triggers;

import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.triggerdata.ActionConfig;
import com.sdk.triggerdata.TriggerState;

public final class AlternateActionTrigger implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        if (((TriggerState) sdkSession.payload()).alternateActionRequested) {
            ActionConfig builtPayload = sdkSession.processingData().builtPayload();
            // With no built payload, or with the alternate action disabled, the flag keeps
            // whatever value it already had.
            if (builtPayload != null && builtPayload.alternateActionEnabled) {
                sdkSession.processingData().alternateActionTriggered = true;
            }
        }
        sdkSession.proceed();
    }
}
