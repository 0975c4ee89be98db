/*
 * Marks the action as triggered when the trigger state asks for it and the built payload has it
 * enabled. In every case the session then proceeds.
 */
package com.sdk.triggers;

import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.triggerdata.ActionConfig;
import com.sdk.triggerdata.TriggerState;

public final class ActionTrigger implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        if (((TriggerState) sdkSession.payload()).actionRequested) {
            ActionConfig builtPayload = sdkSession.processingData().builtPayload();
            // A null built payload or a disabled action leaves actionTriggered unchanged; this
            // step never sets it to false.
            if (builtPayload != null && builtPayload.actionEnabled) {
                sdkSession.processingData().actionTriggered = true;
                // Read again for the action code, which is null here only if builtPayload now
                // returns null.
                ActionConfig builtPayload2 = sdkSession.processingData().builtPayload();
                Integer actionCode = builtPayload2 != null ? Integer.valueOf(builtPayload2.actionCode) : null;
                // only collected as a log argument
                (new Object[1])[0] = actionCode;
            }
        }
        sdkSession.proceed();
    }
}
