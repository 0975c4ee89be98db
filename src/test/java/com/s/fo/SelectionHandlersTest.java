/*
 * Checks two selection handlers against a shared AppContext whose dispatched list records each
 * message sent. PpseSelectCommand must dispatch a SELECT_PPSE request over the session's reader
 * connection. Once ReadyFlagCallback has armed the session, PendingMessageHandler must turn its
 * first message into a built process message and pass later messages to its delegate.
 */
package com.s.fo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.sdk.apdu.Command;
import com.sdk.commands.CommandStep;
import com.sdk.core.AppContext;
import com.sdk.kernel.KernelKey;
import com.sdk.messages.Message;
import com.sdk.registry.BuilderRegistry;
import com.sdk.session.ReaderSession;
import com.sdk.state.PayloadComposer;
import com.sdk.state.ReaderModel;
import com.sdk.state.ReaderState;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** PPSE select and the armed process message of the selection flow. */
public class SelectionHandlersTest {
    private final KernelKey builderKey = new KernelKey("builder");
    private final KernelKey messageKey = new KernelKey("kernel");
    private final ReaderState readerState = new ReaderState();
    private final AppContext app = new AppContext(new ReaderModel(readerState));
    private final ReaderSession session = new ReaderSession(new ReaderSession.Reader("nfc"),
            new ReaderSession.Kernels(builderKey, messageKey));
    private final List<Object> delivered = new ArrayList<>();

    @After
    public void clear() {
        // The builder registry is static, so entries put by one case are removed before the next.
        BuilderRegistry.builders.clear();
    }

    @Test
    public void ppseSelectSendsTheDirectoryName() {
        new PpseSelectCommand(app).handle(null, session, delivered::add);
        CommandStep.Request request = (CommandStep.Request) app.dispatched.get(0).payload;
        assertSame(Command.SELECT_PPSE, request.command);
        // The connection is the name given to the session's Reader.
        assertEquals("nfc", request.connection);
        assertArrayEquals("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII),
                request.data.getTagValue(-16777208).getValue().toBytes());
    }

    @Test
    public void armedSessionSendsOneProcessMessageThenDelegates() {
        // The builder is filed under builderKey, yet the built message must carry messageKey, the
        // key of the message being handled.
        BuilderRegistry.builders.put(builderKey,
                (com.sdk.builders.ProcessMessageBuilder) (key, data, last) -> new Message(key, data, last));
        readerState.payload = "data";
        session.outcome.value = "outcome";
        List<Message> delegated = new ArrayList<>();
        PendingMessageHandler handler = new PendingMessageHandler(app, (m, s, c) -> delegated.add(m));
        // Arms the session before the first message; after that message is handled, the ready flag
        // reads false.
        new ReadyFlagCallback().handle(null, session, delivered::add);

        handler.handle(new Message(messageKey, "first", false), session, delivered::add);
        Message sent = app.dispatched.get(0);
        assertSame(messageKey, sent.key);
        assertEquals("data", ((PayloadComposer.Composed) sent.payload).payload);
        // The session's outcome value reaches the callback once, alongside the dispatch.
        assertEquals(List.of("outcome"), delivered);
        assertFalse(session.ready);

        Message second = new Message(messageKey, "second", false);
        handler.handle(second, session, delivered::add);
        assertEquals(List.of(second), delegated);
        // The second message goes only to the delegate, so the dispatch count stays at one.
        assertEquals(1, app.dispatched.size());
    }
}
