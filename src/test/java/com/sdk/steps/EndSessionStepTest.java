/*
 * Runs EndSessionStep.apply on a message holding a CardSessionState and checks what reaches the
 * TransactionContext and the AppContext queue. The static FactoryRegistry.factories map is state
 * shared between tests: one test puts a PairFactory under the endSession id, and the other test
 * relies on no entry being there. Sent messages are read back through app.poll, which gives null
 * when nothing was queued.
 */
package com.sdk.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.gardatia.factory.PairFactory;
import com.gardatia.kernel.CardSession;
import com.sdk.app.AppContext;
import com.sdk.config.ClientContext;
import com.sdk.context.EndSession;
import com.sdk.context.TransactionContext;
import com.sdk.factory.FactoryRegistry;
import com.sdk.identity.MessageId;
import com.sdk.identity.Namespace;
import com.sdk.message.Message;
import com.sdk.state.CardSessionState;
import org.junit.After;
import org.junit.Test;

/** The end session step keeps the card session and sends the end session message its registry builds. */
public class EndSessionStepTest {
    private final MessageId endSession = new MessageId(Namespace.current(), "endSession");
    private final MessageId kernel = new MessageId(Namespace.current(), "kernel");
    private final MessageId reader = new MessageId(Namespace.current(), "reader");

    /**
     * Runs after each test, in whatever order JUnit picks, so the registration made in one test
     * cannot reach the test that expects an unregistered id. Removing by this field works because
     * the key that was put is a separate but equal MessageId.
     */
    @After
    public void clearRegistry() {
        FactoryRegistry.factories.remove(endSession);
    }

    @Test
    public void sendsTheEndSessionDataFromTheClientsSender() {
        FactoryRegistry.factories.put(new MessageId(Namespace.current(), "endSession"), new PairFactory(reader, endSession));
        AppContext app = new AppContext();
        TransactionContext context = new TransactionContext();
        context.endSession = new EndSession("done");
        CardSession card = new CardSession();

        new EndSessionStep(app, new ClientContext(kernel, endSession))
                .apply(new Message(kernel, reader, endSession, new CardSessionState(card)), context, null);

        assertSame(card, context.cardSession);
        Message sent = app.poll();
        assertEquals(reader, sent.target());
        assertEquals(kernel, sent.sender());
        assertEquals(endSession, sent.messageType());
        assertEquals("done", sent.payload());
    }

    @Test
    public void anUnregisteredEndSessionMessageSendsNothing() {
        AppContext app = new AppContext();
        TransactionContext context = new TransactionContext();
        EndSessionStep step = new EndSessionStep(app, new ClientContext(kernel, endSession));
        // With no factory under endSession, apply throws SecurityException and the app queue stays
        // empty, so the step fails before anything is sent.
        assertThrows(SecurityException.class,
                () -> step.apply(new Message(kernel, reader, endSession, new CardSessionState(new CardSession())), context, null));
        assertNull(app.poll());
    }
}
