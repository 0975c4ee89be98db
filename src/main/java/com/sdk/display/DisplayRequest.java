package com.sdk.display;

/** What a step asks the reader's display to show. */
public final class DisplayRequest {
    public final Prompt prompt;

    public DisplayRequest(Prompt prompt) {
        this.prompt = prompt;
    }
}
