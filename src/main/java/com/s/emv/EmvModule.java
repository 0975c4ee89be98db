/*
 * Builds the EMV form of a reader module. The constructor gives the base class a config that
 * bundles new result states and a new state graph with the given timing and SDK settings. It also
 * passes the client's start, processing and end states in that order, plus the connector.
 * createStateMachine then wires handlers to four states of that config, and createOutputHandler
 * routes output through the same ResultStates object.
 */
package com.s.emv;

import com.s.app.AppContext;
import com.s.app.Connector;
import com.s.client.ClientContext;
import com.s.config.SdkSettings;
import com.s.config.Timing;
import com.s.flow.ResultRouter;
import com.s.handler.CompletionHandler;
import com.s.results.ErrorResultHandler;
import com.s.machine.DefaultStateMachine;
import com.s.machine.StateWiring;
import com.s.state.ResultStates;
import com.gardatia.steps.NoOpStep;

import java.util.Arrays;

public final class EmvModule extends com.s.module.ReaderModule {
  public EmvModule(final AppContext appContext, final ClientContext clientContext, final Timing timing, final SdkSettings sdk
      , final Connector connector) {
    super(
        appContext,
            clientContext.settings(),
            new EmvModuleConfig(
                clientContext,
                    new ResultStates(),
                    new com.s.flow.StateGraph(),
                    timing,
                    sdk
            ),
            Arrays.asList(
                clientContext.startState(),
                    clientContext.processingState(),
                    clientContext.endState()
            ),
            connector
    );
  }

  @Override
  public final com.s.machine.StateMachine createStateMachine() {
    // The cast relies on config holding the EmvModuleConfig passed to super in the constructor;
    // any other config type would throw ClassCastException here.
    EmvModuleConfig moduleConfig = (EmvModuleConfig) config;

    // Each call builds a new machine around a new State whose id comes from StateIds.next().
    com.s.machine.StateMachine resultMachine = new DefaultStateMachine(config,
        new com.s.state.State(com.s.state.StateIds.next()));

    // The result, error and final states get handlers that share the module context, while the
    // idle state gets a step that does nothing.
    StateWiring wiring = new StateWiring(moduleConfig.graph.states());
    wiring.add(moduleConfig.settings.resultState, new com.s.handler.ResultHandler(context));
    wiring.add(moduleConfig.settings.errorState, new ErrorResultHandler(context));
    wiring.add(moduleConfig.settings.finalState, new CompletionHandler(context));
    wiring.add(moduleConfig.settings.idleState, new NoOpStep());

    resultMachine.setWiring(wiring);

    return resultMachine;
  }

  @Override
  public final com.s.output.OutputHandler createOutputHandler() {
    // The router receives the same ResultStates instance the state machine wiring reads, so states
    // and output stay in step.
    return new ResultRouter(((EmvModuleConfig) config).settings, connector());
  }
}
