package com.sdk.state;

/** The reader's state: its UI state, display, the payload its next message carries, and its composer. */
public final class ReaderState {
    public final UiState uiState = new UiState();
    public final Display display = new Display();
    public final PayloadComposer composer = new PayloadComposer();
    public Object payload;

    /** A copy of the UI state with the payload, as they stand now. */
    public PayloadComposer.Composed snapshot() {
        return new PayloadComposer.Composed(uiState.copy(), payload);
    }
}
