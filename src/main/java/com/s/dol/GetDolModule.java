/*
 * Builds the GetDol module, whose constructor creates one GetDolContext holding a fresh
 * ServiceConfig and StateHolder. createEngine wires a state engine in which the StateHolder's
 * state routes the ServiceConfig's state to a GetDolHandler, and a DefaultHandler takes any other
 * case. createSessionFactory hands the same ServiceConfig to SessionFactory, so the messages it
 * creates target the state the handler is wired for.
 */
package com.s.dol;

import java.util.Arrays;

public final class GetDolModule extends com.s.billing.ModuleBase {

    public GetDolModule(final com.s.kernel.AppContext appContext, final com.s.client.ClientContext clientContext, final com.s.reader.CardReader readerOO, final com.s.kernel.KernelContext kernelContext) {
        super(appContext, clientContext.getSettings(), new GetDolContext(clientContext, new ServiceConfig(), new StateHolder(), readerOO), Arrays.asList(clientContext.getStartState()), kernelContext);
    }


    @Override
    public final com.s.engine.Engine createEngine() {

        final GetDolContext dolContext = (GetDolContext) context;
        final com.s.engine.Engine engine = new com.s.engine.StateEngine(dolContext, new com.s.state.State(com.s.state.StateId.create()));


        final com.s.engine.StateWiring stateWiring = new com.s.engine.StateWiring(dolContext.stateHolder.machine);
        stateWiring.addHandler(dolContext.serviceConfig.machine, new GetDolHandler(appContext));

        engine.addWiring(stateWiring);

        engine.setDefaultHandler(new com.s.handlers.DefaultHandler(appContext));

        return engine;

    }

    @Override
    public final com.s.session.SessionFactoryBase createSessionFactory() {
        return new SessionFactory(((GetDolContext) context).serviceConfig, getState());
    }
}
