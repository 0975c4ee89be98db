package com.elvevo.steps;

import com.elvevo.labels.Label;
import com.s.billing.ConnectionBase;

/** The root of a reader flow's graph: the terminal it runs on and its name. */
public class TransactionStep extends Step {
    public final ConnectionBase terminal;
    public final Label name;

    public TransactionStep(ConnectionBase terminal, Label name) {
        this.terminal = terminal;
        this.name = name;
    }
}
