package com.elvevo.steps;

import com.elvevo.completion.CompletionStep;

import java.util.ArrayList;
import java.util.List;

/** A node of a reader flow's graph: the state wirings attached to it and the step that completes it. */
public class Step {
    public final List<StateWiring> wirings = new ArrayList<>();
    public CompletionStep completion;

    public void attach(StateWiring wiring) {
        wirings.add(wiring);
    }

    public void onComplete(CompletionStep step) {
        completion = step;
    }
}
