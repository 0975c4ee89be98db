/*
 * Holds the mutable prompt and indicator; copy freezes them for ReaderState snapshots.
 */
package com.sdk.state;

import com.sdk.display.Indicator;
import com.sdk.display.Prompt;

/** The prompt and indicator the reader shows. */
public final class UiState {
    public Prompt prompt;
    public Indicator indicator;

    public void setPrompt(Prompt prompt) {
        this.prompt = prompt;
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Shallow: later setter calls leave the copy unchanged, but the prompt and indicator objects
     * stay shared.
     */
    UiState copy() {
        UiState copy = new UiState();
        copy.prompt = prompt;
        copy.indicator = indicator;
        return copy;
    }
}
