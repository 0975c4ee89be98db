/*
 * Sets up the magstripe transaction graph. The constructor wraps the driver client in a
 * MagstripeTerminal with a fresh LookupTable. buildGraph then binds a MagstripeHandler to the
 * shared driver service's entry point and attaches a CompletionStep. The casts of terminal rely on
 * the constructor having passed a MagstripeTerminal to the superclass.
 */
package com.s.gn;

import com.elvevo.completion.CompletionStep;
import com.elvevo.core.AppContext;
import com.elvevo.core.HandlerManager;
import com.elvevo.device.ClientContext;
import com.elvevo.features.FeatureProvider;
import com.elvevo.flow.TransactionFlow;
import com.elvevo.handlers.FeatureService;
import com.elvevo.handlers.SharedDriverService;
import com.elvevo.labels.Label;
import com.elvevo.labels.LabelSource;
import com.elvevo.steps.StateWiring;
import com.elvevo.steps.Step;
import com.elvevo.steps.TransactionStep;

import java.util.Arrays;

public final class MagstripeFlow extends TransactionFlow {
    public MagstripeFlow(AppContext appCtx, ClientContext driverClient, SharedDriverService sharedDriverService, FeatureService featureService, HandlerManager handlerAppManager) {
        super(appCtx, driverClient.channel(), new MagstripeTerminal(driverClient, sharedDriverService, new LookupTable(), featureService), Arrays.asList(new Label[]{driverClient.description()}), handlerAppManager);
    }

    @Override
    public final Step buildGraph() {
        MagstripeTerminal magstripeTerminal = (MagstripeTerminal) terminal;
        Step root = new TransactionStep(magstripeTerminal, new Label(LabelSource.current(), "Magstripe Transaction "));
        // The StateWiring is created from the LookupTable's Label before the entry point is bound
        // to the handler.
        StateWiring wiring = new StateWiring(magstripeTerminal.lookupTable.getSourceTable());
        wiring.bind(magstripeTerminal.connect.entryPoint(), new MagstripeHandler(appCtx));
        root.attach(wiring);
        root.onComplete(new CompletionStep(appCtx, magstripeTerminal, options()));
        return root;
    }

    @Override
    public final FeatureProvider features() {
        // Returns the FeatureService given to the constructor rather than building a new provider.
        return ((MagstripeTerminal) (terminal)).dashboardHandler;
    }
}
