/*
 * Pipeline step that runs the denial, offline-only and online action checks over the shared
 * stores, then builds an outgoing message for the connection's SDK type, submits it through the
 * context and finishes the completion.
 */
package com.s.gj;

import com.zaldanix.assessment.AssessmentChain;
import com.zaldanix.assessment.BooleanChain;
import com.zaldanix.completion.Completion;
import com.zaldanix.connection.ContactlessState;
import com.zaldanix.context.AppContext;
import com.zaldanix.context.FlowState;
import com.s.billing.ConnectionBase;
import com.s.fy.SdkHandler;
import com.zaldanix.logging.Tracer;
import com.zaldanix.message.Message;
import com.zaldanix.model.MessageType;
import com.zaldanix.pipeline.Step;
import com.zaldanix.registry.BuilderRegistry;
import com.s.gi.ChipVerifier;
import com.s.gi.DenialActionCheck;
import com.s.gi.OnlineActionCheck;

public final class ActionAnalysisStep implements Step {
    private Tracer trace;
    private AppContext appContext;
    private AssessmentChain<Boolean> handlerChain;

    public ActionAnalysisStep(AppContext appContext2) {
        this.trace = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.appContext = appContext2;
        this.handlerChain = new BooleanChain();
        // Checks are added in the order denial, offline-only, online, and each reads the same
        // card, terminal and transaction stores from appContext2.
        this.handlerChain.add(new DenialActionCheck(appContext2)).add(new ChipVerifier(appContext2)).add(new OnlineActionCheck(appContext2));
    }

    @Override
    public final void apply(Message message, FlowState terminal, Completion phone) {
        this.handlerChain.performAssessment();
        // Any FlowState other than ContactlessState throws ClassCastException here.
        ConnectionBase connection = (ContactlessState) terminal;
        MessageType type = connection.sdk.type();
        if (BuilderRegistry.BUILDERS.containsKey(type)) {
            // No CardSession is passed and the flag is true, unlike the session-based steps, which
            // pass their session with false.
            Message outgoing = ((SdkHandler) BuilderRegistry.BUILDERS.get(type)).createMessage(connection.sdk.payload(), null, true);
            this.appContext.submit(outgoing);
            phone.finish();
            return;
        }
        // With no builder for the type, the step throws without finishing the completion.
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }
}
