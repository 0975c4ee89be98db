/*
 * Holds what every reader flow shares: the application context, channel, terminal connection,
 * option labels and handler manager. Subclasses supply the step graph and the feature set. They
 * read the protected fields in buildGraph, while options stays private and is reached through
 * options().
 */
package com.elvevo.flow;

import com.elvevo.core.AppContext;
import com.elvevo.core.HandlerManager;
import com.elvevo.features.FeatureProvider;
import com.elvevo.labels.Label;
import com.elvevo.steps.Step;
import com.s.billing.ConnectionBase;
import com.s.ids.Identifier;

import java.util.List;

/** A reader flow: its context, channel, terminal, option labels and handlers; each kind builds its own step graph. */
public abstract class TransactionFlow {
    protected final AppContext appCtx;
    protected final Identifier channel;
    protected final ConnectionBase terminal;
    private final List<Label> options;
    protected final HandlerManager handlers;

    protected TransactionFlow(AppContext appCtx, Identifier channel, ConnectionBase terminal, List<Label> options,
            HandlerManager handlers) {
        this.appCtx = appCtx;
        this.channel = channel;
        this.terminal = terminal;
        this.options = options;
        this.handlers = handlers;
    }

    /**
     * Returns the list the constructor received, the same reference, so changes made through it
     * show in the flow.
     */
    public List<Label> options() {
        return options;
    }

    public abstract Step buildGraph();

    public abstract FeatureProvider features();
}
