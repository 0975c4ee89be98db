package com.sdk.state;

/** Joins the UI state and a payload into the data of a process message. */
public final class PayloadComposer {
    public UiState uiState;
    private Object payload;

    public PayloadComposer compose(Object payload) {
        this.payload = payload;
        return this;
    }

    public Composed build() {
        return new Composed(uiState, payload);
    }

    /** The UI state and the payload a message carries. */
    public static final class Composed {
        public final UiState uiState;
        public final Object payload;

        public Composed(UiState uiState, Object payload) {
            this.uiState = uiState;
            this.payload = payload;
        }
    }
}
