/*
 * Tests the EMV module's state machine, its output handler and its tag lookup. Each run builds an
 * EmvModule with the stub client and an output lambda that collects results. The test reads the
 * module's ResultStates by reflection, feeds messages for each result state to the machine, and
 * checks what is dispatched to the app and how many flow runs complete. The tag test fills the
 * card and processing stores of one TagRepository and reads them through EmvTransactionTags.
 */
package com.s.emv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.gardatia.kernel.ProfileFactory;
import com.s.app.AppContext;
import com.s.client.ClientContext;
import com.s.config.SdkSettings;
import com.s.config.Timing;
import com.s.data.KernelData;
import com.s.flow.FlowController;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.machine.StateMachine;
import com.s.message.Message;
import com.s.output.OutputHandler;
import com.s.state.ResultStates;
import com.s.state.State;
import com.s.state.StateId;
import com.s.tags.TagRepository;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The EMV module's machine: a result goes to the app, the final state completes the flow; its
 * output handler passes on only what its result states produced. The transaction's tags read
 * each store, and a lookup by id prefers the processing's value.
 */
public class EmvModuleTest {
    private final State start = new State(StateId.create(), "START");
    private final Identifier id = new Identifier(IdentifierSpace.defaultSpace(), "emv");
    /**
     * Every id is the same Identifier and every state is START.
     */
    private final ClientContext client = new ClientContext() {
        public Identifier sdkId() { return id; }
        public Identifier kernelId() { return id; }
        public Identifier parameters() { return id; }
        public State startState() { return start; }
        public State processingState() { return start; }
        public State endState() { return start; }
    };

    @Test
    public void resultStatesAreWiredAndRouted() throws Exception {
        FlowController flow = new FlowController();
        AppContext app = new AppContext(flow, null);
        List<Object> delivered = new ArrayList<>();
        // Each result the output handler passes on is collected in delivered.
        EmvModule module = new EmvModule(app, client, new Timing(), new SdkSettings(), (state, result) -> delivered.add(result));
        StateMachine machine = module.createStateMachine();
        // Reflection reads ReaderModule's private field config, so renaming that field breaks this
        // test.
        java.lang.reflect.Field config = com.s.module.ReaderModule.class.getDeclaredField("config");
        config.setAccessible(true);
        ResultStates states = ((EmvModuleConfig) config.get(module)).settings;

        Message result = new Message(new KernelData(), null, null, states.resultState);
        machine.handle(result);
        // A result-state message is dispatched to the app as the same object.
        assertSame(result, app.dispatched.remove());
        machine.handle(new Message(new KernelData(), null, null, states.idleState));
        machine.handle(new Message(new KernelData(), null, null, states.finalState));
        assertEquals(1, flow.completedRuns());
        // The final state completes the flow once; dispatched is empty again after the earlier
        // remove, so neither the idle nor the final message was dispatched.
        assertEquals(0, app.dispatched.size());

        OutputHandler output = module.createOutputHandler();
        output.output(states.idleState, "idle");
        output.output(states.errorState, "error");
        // The idle output is dropped and only the error output is delivered.
        assertEquals(List.of("error"), delivered);
    }

    @Test
    public void tagValueLooksInProcessThenTerminalThenCard() {
        TagRepository tags = new TagRepository();
        tags.cardData().store().put(ProfileFactory.create(0x95, new byte[]{0x01}));
        tags.cardData().store().put(ProfileFactory.create(0x5A, new byte[]{0x47, 0x61}));
        // Tag 95 is in both the card and the processing store; the lookup must return the
        // processing value 02.
        tags.processData().store().put(ProfileFactory.create(0x95, new byte[]{0x02}));
        EmvTransactionTags transactionTags = new EmvTransactionTags(new AppContext(null, tags));

        assertArrayEquals(new byte[]{0x02}, transactionTags.tagValue(0x95));
        assertArrayEquals(new byte[]{0x47, 0x61}, transactionTags.pan());
        // A tag found in no store gives an empty array, not null.
        assertArrayEquals(new byte[0], transactionTags.tagValue(0x9F02));
    }
}
