/*
 * Checks that the data exchange step builds its request from the DOL stored under 8C, filling it
 * from the terminal and transaction stores, and submits it through the kernel context with the
 * client's parameters. A card answer then hands the completion to the fallback route but leaves it
 * open. A later timeout finishes the completion and submits a second, unsuccessful message.
 */
package com.s.gj;

import static com.s.gj.KernelFixture.hex;
import static com.s.gj.KernelFixture.object;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.s.tlv.CallbackHolder;
import com.zaldanix.bytes.ByteString;
import com.zaldanix.completion.Completion;
import com.zaldanix.flow.ExchangeState;
import com.zaldanix.message.Message;
import com.zaldanix.pipeline.Routes;
import com.zaldanix.pipeline.Step;
import org.junit.Test;

/** The data exchange: the request from the card's DOL, the returned data kept, then the fallback route. */
public class DataExchangeStepTest {
    private final KernelFixture kernel = new KernelFixture();
    /**
     * The fallback does nothing, so the test can check by identity that the step chose it.
     */
    private final Step fallback = (message, state, completion) -> { };

    @Test
    public void theRequestCarriesTheDolDataAndTheAnswerIsKept() {
        // The DOL asks for 9F02 (6 bytes), 9A (3 bytes) and 9F37 (4 bytes), and no store holds
        // 9F37.
        kernel.stores.cardStore().put(object(0x8C, "9F02069A039F3704"));
        kernel.stores.terminalStore().put(object(0x9F02, "000000001500"));
        kernel.stores.transactionStore().put(object(0x9A, "261217"));
        Completion completion = new Completion();
        DataExchangeStep step = new DataExchangeStep(kernel.context);
        step.apply(null, new ExchangeState(KernelFixture.client(), new Routes(null, fallback)), completion);

        Message request = kernel.context.submitted.get(0);
        assertSame(KernelFixture.PARAMETERS, request.parameters);
        // The expected 13 bytes follow DOL order: the amount 000000001500, then the stored 9A
        // value, then four zero bytes for the absent 9F37.
        assertArrayEquals(hex("00000000150026121700000000"), request.session.entries.get(0x8C).getValue().toByteArray());

        CallbackHolder answer = new CallbackHolder();
        answer.payload = ByteString.fromHex("9F2701809F3602000A");
        // The payload holds 9F27 and 9F36 as TLV data; receiving it routes to the fallback without
        // finishing the completion.
        step.onResult(answer);
        assertSame(fallback, completion.next());
        assertFalse(completion.isFinished());

        // A timeout after the answer still finishes the completion and adds a second submitted
        // message with success false.
        step.onTimeout(completion);
        assertTrue(completion.isFinished());
        assertFalse(kernel.context.submitted.get(1).success);
    }
}
