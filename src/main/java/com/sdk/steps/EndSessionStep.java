package com.sdk.steps;

import com.sdk.app.AppContext;
import com.sdk.app.StepContext;
import com.gardatia.factory.PairFactory;
import com.sdk.callback.Callback;
import com.sdk.config.ClientContext;
import com.sdk.context.TransactionContext;
import com.sdk.factory.FactoryRegistry;
import com.sdk.identity.MessageId;
import com.sdk.info.SdkInfo;
import com.sdk.message.Message;
import com.sdk.state.CardSessionState;
import com.sdk.step.Step;

/**
 * A {@link Step} that computes the end session message.
 */
public final class EndSessionStep implements Step {

    /**
     * The SDK information for this step.
     */
    private SdkInfo sdkInfo = SdkInfo.of(
            "ContactlessReaderSdk::core",
            this.getClass().getSimpleName(),
            "3.0.4");

    private AppContext appContext;
    private ClientContext messageFactory;

    /**
     * Constructs a new step for the end session based on the provided messageFactory and the given application context
     *
     * @param appContext the application context which facilitates access to external resources
     * @param messageFactory the client-provided messageFactory configuration
     */
    public EndSessionStep(AppContext appContext, ClientContext messageFactory) {
        this.appContext = appContext;
        this.messageFactory = messageFactory;
    }

    /**
     * {@inheritDoc}
     *
     * Stores the card session of the incoming message and sends the end session message
     *
     */
    @Override
    public void apply(Message stateMachine, StepContext stepContext, Callback callback) {

        final TransactionContext context = (TransactionContext) stepContext;

        // first retrieve the cardSession from the input state object
        context.cardSession = ((CardSessionState) stateMachine.payload()).cardSession;

        // Retrieve the different configuration objects
        MessageId classEncoding = this.messageFactory.endSessionMessageId();
        if (!FactoryRegistry.factories.containsKey(classEncoding)) {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        PairFactory endSessionMessageBuilder = (PairFactory) FactoryRegistry.factories.get(classEncoding);

        // Build and send the end session message
        Message message = endSessionMessageBuilder.buildPair(this.messageFactory.sender(), context.endSession.data());
        appContext.dispatch(message);
    }
}
