/*
 * Drives CloudPaymentHandler.apply with a result message and a TransactionContext. It captures
 * what the handler queues on AppContext and the transitions it passes on. The instance initializer
 * registers both message factories in the static FactoryRegistry before each test. clearRegistry
 * empties that shared map afterwards so no factory carries into other tests. A set
 * authorizationPending takes the authorization branch; otherwise the result's demandRequested
 * decides whether a demand goes out.
 */
package com.sdk.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.gardatia.kernel.CardSession;
import com.sdk.app.AppContext;
import com.sdk.builders.AuthorizationMessageFactory;
import com.sdk.config.ClientContext;
import com.sdk.context.MessageIds;
import com.sdk.context.TransactionContext;
import com.sdk.context.Transitions;
import com.sdk.demand.DemandMessageFactory;
import com.sdk.factory.FactoryRegistry;
import com.sdk.gateway.Gateway;
import com.sdk.gateway.GatewayHolder;
import com.sdk.gateway.GatewayMessageBuilder;
import com.sdk.identity.MessageId;
import com.sdk.identity.Namespace;
import com.sdk.message.Message;
import com.sdk.outcome.GatewayCommand;
import com.sdk.outcome.OutcomeStatus;
import com.sdk.state.CardSessionState;
import com.sdk.state.ProcessingResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** A pending authorization is sent with the stopped gateway's data; otherwise a requested demand carries the card session. */
public class CloudPaymentHandlerTest {
    private static MessageId id(String name) {
        return new MessageId(Namespace.current(), name);
    }

    /**
     * kernel is the handler's own id and the sender of what it sends. host is where both factories
     * address their messages.
     */
    private final MessageId kernel = id("kernel"), host = id("host"), authorization = id("authorization"), demand = id("demand");
    private final Gateway gateway = new Gateway();
    private final AppContext app = new AppContext(new GatewayHolder(gateway));
    /**
     * The ClientContext gives the handler kernel as its id and demand as the type of the demand it
     * sends.
     */
    private final CloudPaymentHandler step = new CloudPaymentHandler(app, new ClientContext(kernel, null, demand));
    private final List<Object> next = new ArrayList<>();
    private final TransactionContext context = new TransactionContext();

    {
        FactoryRegistry.factories.put(authorization, new AuthorizationMessageFactory(host, authorization));
        FactoryRegistry.factories.put(demand, new DemandMessageFactory(demand, () -> host));
        // authorization is the message type used when a pending authorization is sent.
        context.messageIds = new MessageIds(authorization);
        // finished and demanded are the transitions the handler passes on through next.
        context.transitions = new Transitions("finished", "demanded");
        context.cardSession = new CardSession();
    }

    @After
    public void clearRegistry() {
        FactoryRegistry.factories.clear();
    }

    private void apply(boolean demandRequested) {
        // next::add collects each transition the handler emits, in order.
        step.apply(new Message(kernel, host, id("result"), new ProcessingResult(demandRequested)), context, next::add);
    }

    @Test
    public void pendingAuthorizationStopsTheGatewayAndSendsItsData() {
        context.authorizationPending = true;
        gateway.payload = "arqc";
        apply(true);

        // The pending flag and the card session are both cleared by the authorization branch.
        assertFalse(context.authorizationPending);
        assertNull(context.cardSession);
        assertEquals(OutcomeStatus.END_APPLICATION, gateway.outcome.getStatus());
        // The gateway was stopped with its outcome set to END_APPLICATION.
        assertEquals(GatewayCommand.STOP, gateway.controller.lastCommand());
        Message sent = app.poll();
        assertEquals(host, sent.target());
        assertEquals(kernel, sent.sender());
        assertEquals(authorization, sent.messageType());
        // The message carries the gateway's payload "arqc" and the very outcome object the gateway
        // holds.
        assertEquals("arqc", ((GatewayMessageBuilder.GatewayData) sent.payload()).payload);
        assertSame(gateway.outcome, ((GatewayMessageBuilder.GatewayData) sent.payload()).outcome);
        // The transition is finished even though the result asked for a demand.
        assertEquals(List.of("finished"), next);
    }

    @Test
    public void requestedDemandCarriesTheCardSession() {
        // Kept before apply, so the payload can be checked as this same instance.
        CardSession card = context.cardSession;
        apply(true);
        Message sent = app.poll();
        assertEquals(host, sent.target());
        assertEquals(demand, sent.messageType());
        assertSame(card, ((CardSessionState) sent.payload()).cardSession);

        // Without a demand request, nothing is queued. finished follows the earlier demanded.
        apply(false);
        assertNull(app.poll());
        assertEquals(List.of("demanded", "finished"), next);
    }
}
