package com.sdk.context;

/** Where a transaction's steps can lead: the transaction finished, or a demand sent. */
public final class Transitions {
    private final Object finished;
    private final Object demanded;

    public Transitions(Object finished, Object demanded) {
        this.finished = finished;
        this.demanded = demanded;
    }

    public Object finished() {
        return finished;
    }

    public Object demanded() {
        return demanded;
    }
}
