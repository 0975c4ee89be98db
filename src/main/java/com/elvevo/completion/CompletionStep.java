package com.elvevo.completion;

import com.elvevo.core.AppContext;
import com.elvevo.labels.Label;
import com.elvevo.steps.Step;
import com.s.billing.ConnectionBase;

import java.util.List;

/** The step that completes a reader flow: its context, terminal and options. */
public class CompletionStep extends Step {
    public final AppContext context;
    public final ConnectionBase terminal;
    public final List<Label> options;

    public CompletionStep(AppContext context, ConnectionBase terminal, List<Label> options) {
        this.context = context;
        this.terminal = terminal;
        this.options = options;
    }
}
