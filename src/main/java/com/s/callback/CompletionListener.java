package com.s.callback;

/** Told when the card reader completes its current exchange with the card. */
public interface CompletionListener {
    void onComplete();
}
