package com.sdk.context;

/** The data the end session message carries. */
public final class EndSession {
    private final Object data;

    public EndSession(Object data) {
        this.data = data;
    }

    public Object data() {
        return data;
    }
}
