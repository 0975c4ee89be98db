package com.sdk.steps;

import com.sdk.app.AppContext;
import com.sdk.app.StepContext;
import com.sdk.builders.AuthorizationMessageFactory;
import com.sdk.callback.Callback;
import com.sdk.config.ClientContext;
import com.sdk.context.TransactionContext;
import com.sdk.demand.DemandMessageFactory;
import com.sdk.factory.FactoryRegistry;
import com.sdk.gateway.Gateway;
import com.sdk.gateway.GatewayHolder;
import com.sdk.gateway.GatewayMessageBuilder;
import com.sdk.identity.MessageId;
import com.sdk.message.Message;
import com.gardatia.message.MessageBuilder;
import com.sdk.outcome.GatewayCommand;
import com.sdk.outcome.OutcomeStatus;
import com.gardatia.kernel.CardSession;
import com.sdk.state.CardSessionState;
import com.sdk.state.ProcessingResult;
import com.sdk.step.Step;

public final class CloudPaymentHandler implements Step {

    private ClientContext messageFactory;
    private final Gateway gateway;
    /**
     * The associated application context
     */
    private AppContext appContext;

    /**
     * Constructs a new step for online authorization based on the messageFactory message
     * provider and the given application context
     *
     * @param appContext the associated application context
     * @param messageFactory the messageFactory message provider
     */
    public CloudPaymentHandler(AppContext appContext, ClientContext messageFactory) {
        this.appContext = appContext;
        this.messageFactory = messageFactory;
        this.gateway = ((GatewayHolder) appContext.services()).gateway;
    }

    /**
     * {@inheritDoc}
     *
     * If an authorization is pending, this step ends the application on the {@link Gateway}
     * and sends the authorization message built from the gateway data.
     * Otherwise, if the processing result requests it, a demand message carrying the card session is sent.
     *
     */
    @Override
    public void apply(Message stateMachine, StepContext stepContext, Callback callback) {
        
        final TransactionContext context = (TransactionContext) stepContext;

        if (context.authorizationPending) {
            context.authorizationPending = false;

            // Reset emvCardSession
            context.cardSession = null;

            final MessageId authorizationDatum = context.messageIds.authorizationId();

            if (!FactoryRegistry.factories.containsKey(authorizationDatum)) {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }

            final AuthorizationMessageFactory authorizationMessageBuilder =
                    (AuthorizationMessageFactory) FactoryRegistry.factories.get(authorizationDatum);

            // Transmit the authorization request
            MessageId classEncoding = messageFactory.sender();

            final Gateway gateWay = this.gateway;
            gateWay.outcome.setStatus(OutcomeStatus.END_APPLICATION);
            gateWay.controller.perform(GatewayCommand.STOP);

            final GatewayMessageBuilder messageBuilder = gateWay.messageBuilder;
            messageBuilder.outcome = gateWay.outcome;

            final Message message = authorizationMessageBuilder.createAuthorization(classEncoding, messageBuilder.with(gateWay.payload).build());
            this.appContext.dispatch(message);

            callback.next(context.transitions.finished());

        } else {

            if (((ProcessingResult) stateMachine.payload()).demandRequested) {

                MessageId authorizationDatum = messageFactory.demandMessageId();
                if (!FactoryRegistry.factories.containsKey(authorizationDatum)) {
                    throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
                }
                DemandMessageFactory demandMessageBuilder =
                        (DemandMessageFactory) FactoryRegistry.factories.get(authorizationDatum);

                // Send a demand message carrying the current card session
                AppContext targetContext = appContext;
                MessageId classEncoding = messageFactory.sender();
                CardSession cardSession = context.cardSession;
                MessageBuilder builder = new MessageBuilder();
                builder.sender = classEncoding;
                builder.messageType = demandMessageBuilder.demandId;
                builder.target = demandMessageBuilder.targetProvider.provide();
                builder.payload = new CardSessionState(cardSession);
                targetContext.dispatch(builder.build());

                callback.next(context.transitions.demanded());
            } else {
                callback.next(context.transitions.finished());
            }
        }
    }
}
