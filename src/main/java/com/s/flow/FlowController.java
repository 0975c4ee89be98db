package com.s.flow;

/** The flow a kernel's result handlers end: complete counts the finished run, reset readies the next. */
public class FlowController {
    private boolean complete;
    private int completedRuns;

    public void complete() {
        complete = true;
        completedRuns++;
    }

    public void reset() {
        complete = false;
    }

    public boolean isComplete() {
        return complete;
    }

    public int completedRuns() {
        return completedRuns;
    }
}
