package com.zaldanix.completion;

import com.zaldanix.pipeline.Step;

/** How a step ends: the flow finishes, or goes on with the step named. */
public class Completion {
    private boolean finished;
    private Step next;

    public void finish() {
        finished = true;
    }

    public void continueWith(Step step) {
        next = step;
    }

    public boolean isFinished() {
        return finished;
    }

    /** The step the flow goes on with, or null. */
    public Step next() {
        return next;
    }
}
