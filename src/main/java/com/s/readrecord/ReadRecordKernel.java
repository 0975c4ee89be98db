/*
 * Wires the read record flow into a two-state machine. The constructor builds ReadRecordData with
 * a fresh ReadRecordIds and passes it to Kernel, together with the client parameters and the SDK
 * and kernel ids. createStateMachine makes the primary-gateway state initial, running CardReadTask
 * on the primary billing event. A second state, the billing-gateway state, runs
 * ReadRecordResponseTask on the secondary billing event. A transition joins the two, and a
 * completion task is set. The two tasks get separate ReadRecordTask instances.
 */
package com.s.readrecord;

import com.s.billing.Kernel;
import com.s.client.ClientContext;
import com.s.core.AppContext;
import com.s.core.EventHandler;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.messaging.ProcessMessageBuilder;
import com.s.parser.ByteSource;
import com.s.emv.parser.ReadRecordParser;
import com.s.state.State;
import com.s.state.StateBuilder;
import com.s.state.StateMachineBuilder;
import com.s.task.CompletionTask;

import java.util.Arrays;
import java.util.Objects;

/**
 * Kernel that runs the EMV read record flow
 */
public final class ReadRecordKernel extends Kernel {

    /**
     * Constructs the ReadRecordKernel object
     */
    public ReadRecordKernel(
            AppContext appContext,
            ClientContext clientContext,
            com.s.terminal.Session emvLevel2,
            com.s.terminal.TerminalMessageBuilder dashboard,
            EventHandler eventHandler
    ) {

        super(
                appContext,
                clientContext.parameters(),
                new ReadRecordData(clientContext, emvLevel2, new ReadRecordIds(), dashboard),
                Arrays.asList(clientContext.sdkId(), clientContext.kernelId()),
                eventHandler
                );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final StateBuilder createStateMachine() {
        // connectionData is the ReadRecordData built in the constructor; the anonymous ByteSource
        // captures it so it can read recordBuild later.
        final ReadRecordData terminal = (ReadRecordData) connectionData;
        final StateBuilder rootStateBuilder = new StateMachineBuilder(terminal, new Identifier(IdentifierSpace.defaultSpace(), "Emv Read Record"));

        final State initializedState = new State(terminal.dashboardView.getPrimaryGateway());
        initializedState.on(terminal.session.getPrimaryBilling(), new CardReadTask(appContext, new ReadRecordTask(appContext)));
        rootStateBuilder.setInitialState(initializedState);

        final State completedState = new State(terminal.dashboardView.getBillingGateway());
        completedState.on(
                terminal.session.getSecondaryBilling(),
                new ReadRecordResponseTask(
                        appContext,
                        new ReadRecordTask(appContext),
                        new ReadRecordParser(
                                new ByteSource() {
                                    @Override
                                    public final byte getByte() {
                                        // The SFI is read when the parser asks for it, not when
                                        // the machine is built. recordBuild stays null until
                                        // ReadRecordTask first assigns it, and until then
                                        // requireNonNull throws with this message.
                                        return Objects.requireNonNull(terminal.recordBuild, "Record is null").sfi();
                                    }
                                }
                        )
                )
        );
        rootStateBuilder.addState(completedState);

        // This declares the move from the primary gateway to the billing gateway, the one
        // CardReadTask makes with moveTo.
        rootStateBuilder.addTransition(terminal.dashboardView.getPrimaryGateway(), terminal.dashboardView.getBillingGateway());
        rootStateBuilder.setCompletionTask(new CompletionTask(appContext, terminal, eventHandler()));

        return rootStateBuilder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ProcessMessageBuilder messageBuilder() {
        // Returns the TerminalMessageBuilder passed to the constructor, kept in
        // ReadRecordData.dashboardInfo.
        return ((ReadRecordData) connectionData).dashboardInfo;
    }

}
