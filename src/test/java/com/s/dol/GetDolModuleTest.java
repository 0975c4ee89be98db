/*
 * Sends a GetDol request through a GetDolModule's engine and checks both sides. A CardReader stub
 * records each command and always answers with one 9F36 data object. The test checks that the
 * request's DOL data reaches the card in an 83 template. It also checks that the reply dispatched
 * on the AppContext carries the answer, the request's event state, the start state and the
 * request's primary.
 */
package com.s.dol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.s.callback.CompletionListener;
import com.s.client.ClientContext;
import com.s.engine.Engine;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.kernel.AppContext;
import com.s.kernel.KernelContext;
import com.s.message.Message;
import com.s.reader.CardReader;
import com.s.state.State;
import com.s.state.StateId;
import com.s.tlv.CallbackHolder;
import com.s.tlv.DataObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * A GetDol message reaches the module's handler: the DOL data goes to the card in a command
 * template, and the card's answer comes back as a message on the same routing.
 */
public class GetDolModuleTest {
    @Test
    public void dolDataGoesToCardAndAnswerIsDispatched() {
        State start = new State(StateId.create(), "START");
        Identifier id = new Identifier(IdentifierSpace.defaultSpace(), "dol");
        // Every id is the same Identifier and every state is START, so the bundle check further
        // down cannot tell which of the three states the module uses.
        ClientContext client = new ClientContext() {
            public Identifier sdkId() { return id; }
            public Identifier kernelId() { return id; }
            public Identifier parameters() { return id; }
            public State startState() { return start; }
            public State processingState() { return start; }
            public State endState() { return start; }
        };
        List<byte[]> sent = new ArrayList<>();
        // Tag 9F36, length 02, value 0007.
        byte[] answer = {(byte) 0x9F, 0x36, 0x02, 0x00, 0x07};
        AppContext app = new AppContext(null);
        GetDolModule module = new GetDolModule(app, client, new CardReader() {
            @Override
            public byte[] transceive(byte[] command) {
                // Each command is recorded, so sent.get(0) is the first command the module sent.
                sent.add(command);
                return answer;
            }

            @Override
            public void addCompletionListener(CompletionListener listener) {
            }
        }, new KernelContext());

        Engine engine = module.createEngine();
        State event = new State(StateId.create(), "EVENT");
        // The request data is tag 9F37 with a one-byte value 55, four bytes in all.
        Message request = ((SessionFactory) module.createSessionFactory()).create(event, DataObject.fromBytes(new byte[]{(byte) 0x9F, 0x37, 0x01, 0x55}));
        engine.handle(request);

        // The command is tag 83 with length 04, followed by the four bytes of the request's data
        // object unchanged.
        assertArrayEquals(new byte[]{(byte) 0x83, 0x04, (byte) 0x9F, 0x37, 0x01, 0x55}, sent.get(0));
        // The reply is taken from the messages the module dispatched on the AppContext.
        Message reply = app.dispatched.remove();
        assertArrayEquals(answer, ((CallbackHolder) reply.step()).dataObject.toBytes());
        assertSame(event, reply.params());
        assertSame(start, reply.bundle());
        assertSame(request.primary(), reply.primary());
        // Parsing the answer gives 9F36 as its first tag.
        assertEquals("9F36", ((CallbackHolder) reply.step()).dataObject.parse().get(0).getTag());
    }
}
