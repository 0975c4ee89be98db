/*
 * Runs ActionTrigger and then AlternateActionTrigger through one StepChain over a single
 * ProcessingData. It reads back the two trigger flags and whether the chain reached onComplete.
 * The ActionConfig goes into the data as the built payload and the TriggerState goes into the
 * SdkSession.
 */
package com.sdk.triggers;

import static org.junit.Assert.assertEquals;

import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.triggerdata.ActionConfig;
import com.sdk.triggerdata.TriggerState;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** A trigger fires only when the step asks for it and the configuration allows it; the run goes on either way. */
public class ActionTriggerTest {
    private static String run(ActionConfig config, TriggerState state) {
        ProcessingData data = new ProcessingData(List.of(), null);
        data.setBuiltPayload(config);
        // A one-element array holds the flag because a Java lambda can capture only effectively
        // final locals; onComplete returns Unit.INSTANCE because it is a Kotlin function type.
        boolean[] proceeded = {false};
        StepChain chain = new StepChain().add(new ActionTrigger()).add(new AlternateActionTrigger());
        chain.setOnComplete(item -> {
            proceeded[0] = true;
            return Unit.INSTANCE;
        });
        chain.proceed(new SdkSession<>(state, null, null, null, data));
        return data.actionTriggered + " " + data.alternateActionTriggered + " " + proceeded[0];
    }

    @Test
    public void triggersFireOnlyWhenAskedAndAllowed() {
        // Config (true, 3, false) with state (true, true) fires only the action. Config (true, 3,
        // true) with state (false, true) fires only the alternate. A false first config value or a
        // null config fires neither, and every case still completes.
        assertEquals("true false true", run(new ActionConfig(true, 3, false), new TriggerState(true, true)));
        assertEquals("false true true", run(new ActionConfig(true, 3, true), new TriggerState(false, true)));
        assertEquals("false false true", run(new ActionConfig(false, 3, false), new TriggerState(true, true)));
        assertEquals("false false true", run(null, new TriggerState(true, true)));
    }
}
