/*
 * Tests two eq handlers against stub crypto providers. Field2DecryptHandler answers with a message
 * built from the provider's output. ConfigProfileHandler dispatches the stored profile, or passes
 * the message and exception to the error callback. All messages go to the same AppContext, so
 * dispatched keeps growing within a test, and errors collects each reported failure.
 */
package com.s.eq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.s.app.AppContext;
import com.s.crypto.AppSdkErrnoCallbacks;
import com.s.message.Message;
import com.s.payload.ProfileHolder;
import com.s.state.Providers;
import com.s.state.State;
import com.s.state.StateId;
import com.s.state.TerminalState;
import com.s.tlv.CallbackHolder;
import com.s.tlv.IntTlv;
import com.s.tlv.TimedTlv;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The eq handlers answer through the host's crypto provider, or hand the failure to the callback. */
public class DecryptHandlersTest {
    private final AppContext context = new AppContext(null, null);
    private final State kernel = new State(StateId.create(), "kernel");
    private final State sdk = new State(StateId.create(), "sdk");
    private final List<Exception> errors = new ArrayList<>();

    /**
     * decryptField2 XORs each byte from start with keyIndex; the other two methods return the data
     * unchanged.
     */
    private final AppSdkErrnoCallbacks xor = new AppSdkErrnoCallbacks() {
        public byte[] decryptField2(int keyIndex, int start, byte[] data) {
            byte[] out = new byte[data.length - start];
            for (int i = 0; i < out.length; i++) out[i] = (byte) (data[start + i] ^ keyIndex);
            return out;
        }
        public byte[] computeMac(int keyIndex, int start, byte[] data) { return data; }
        public byte[] decryptResponse(int keyIndex, int start, byte[] data) { return data; }
    };

    @Test
    public void field2AnswersToTheSenderWithTheClearField() {
        // With the two 1 values, the stub takes 11 and 22 and gives 11 ^ 01 = 10 and 22 ^ 01 = 23,
        // shown as "1023".
        Message msg = new Message(new TimedTlv(new byte[] {0x00, 0x11, 0x22}, 1, 0x01), kernel, sdk, kernel);
        new Field2DecryptHandler(context).apply(msg, new TerminalState(new Providers(null, xor, null, null)),
                (m, e) -> errors.add(e));
        assertTrue(errors.isEmpty());
        Message answer = context.dispatched.peek();
        // The answer's source, target and primary are kernel, sdk and kernel.
        assertSame(kernel, answer.getSource());
        assertSame(sdk, answer.getTarget());
        assertSame(kernel, answer.primary());
        assertEquals("1023", ((CallbackHolder) answer.getPayload()).callback.render());
    }

    @Test
    public void configProfileCarriesTheStoredConfigOrReportsTheFailure() {
        Message msg = new Message(new IntTlv(7), kernel, sdk, sdk);
        // The first provider slot returns the id as a one-byte array, so id 7 gives {07}.
        TerminalState state = new TerminalState(new Providers(id -> new byte[] {(byte) id}, null, null, null));
        new ConfigProfileHandler(context).apply(msg, state, (m, e) -> errors.add(e));
        ProfileHolder holder = (ProfileHolder) context.dispatched.peek().getPayload();
        assertEquals(7, holder.profile.value().toBytes()[0]);

        Message failing = new Message(new IntTlv(8), kernel, sdk, sdk);
        // This provider throws, so the handler must hand the failing message and its exception to
        // the callback.
        new ConfigProfileHandler(context).apply(failing, new TerminalState(new Providers(id -> {
            throw new IllegalStateException("no key");
        }, null, null, null)), (m, e) -> { assertSame(failing, m); errors.add(e); });
        // One error in all, so the first call reported none.
        assertEquals(1, errors.size());
        // Still one dispatched message, from the first call; the failing call dispatched nothing.
        assertEquals(1, context.dispatched.size());
    }
}
