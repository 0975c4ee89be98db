/*
 * Routes a contactless flow after card-data checks: if the chain yields false, the flow continues
 * on the connection's fallback route. Otherwise SessionOutcomeCheck is asked for a CardSession. A
 * present one is built into an outgoing message by the builder registered for the SDK type,
 * submitted, and the completion finished. With no session, FallbackCheck runs and the flow also
 * continues on the fallback route.
 */
package com.s.gj;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.assessment.AssessmentChain;
import com.zaldanix.assessment.BooleanChain;
import com.zaldanix.checks.CardDataCheck;
import com.s.gk.CardDataErrorHandler;
import com.s.gk.CardReadFlow;
import com.zaldanix.checks.FallbackCheck;
import com.zaldanix.checks.SessionOutcomeCheck;
import com.zaldanix.completion.Completion;
import com.zaldanix.connection.ContactlessState;
import com.zaldanix.context.AppContext;
import com.zaldanix.context.FlowState;
import com.s.fy.SdkHandler;
import com.zaldanix.logging.Tracer;
import com.zaldanix.message.Message;
import com.zaldanix.model.MessageType;
import com.zaldanix.pipeline.Step;
import com.zaldanix.registry.BuilderRegistry;
import com.gardatia.kernel.CardSession;

import java.util.Optional;

public final class CardCheckStep implements Step {
    private Tracer trace;
    private AppContext appContext;
    private AssessmentChain<Boolean> chain;
    private Assessment<Optional<CardSession>> sessionSource;
    private Assessment<Boolean> fallbackStep;

    public CardCheckStep(AppContext appContext2) {
        this.trace = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.appContext = appContext2;
        this.chain = new BooleanChain();
        // The three card-data checks are added in this order to a BooleanChain whose single
        // Boolean result gates the rest of apply.
        this.chain.add(new CardDataErrorHandler(appContext2)).add(new CardReadFlow(appContext2)).add(new CardDataCheck(appContext2));
        this.sessionSource = new SessionOutcomeCheck(appContext2);
        this.fallbackStep = new FallbackCheck(appContext2);
    }

    @Override
    public final void apply(Message message, FlowState terminal, Completion phone) {
        ContactlessState connection = (ContactlessState) terminal;
        // booleanValue() throws NullPointerException if the chain yields null.
        if (!this.chain.performAssessment().booleanValue()) {
            phone.continueWith(connection.routes.fallback());
            return;
        }
        Optional<CardSession> session = this.sessionSource.performAssessment();
        if (session.isPresent()) {
            CardSession cardSession = session.get();
            MessageType type = connection.sdk.type();
            if (BuilderRegistry.BUILDERS.containsKey(type)) {
                // The session is passed with the flag false, unlike the action-analysis step,
                // which passes null and true.
                Message outgoing = ((SdkHandler) BuilderRegistry.BUILDERS.get(type)).createMessage(connection.sdk.payload(), cardSession, false);
                this.appContext.submit(outgoing);
                phone.finish();
                return;
            }
            // A session with no registered builder throws instead of falling back, and the
            // completion is left unfinished.
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        this.fallbackStep.performAssessment();
        phone.continueWith(connection.routes.fallback());
    }
}
