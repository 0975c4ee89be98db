package com.zaldanix.callbacks;

/** Told when a response's handling is complete. */
public interface CompletionListener {
    void onComplete();
}
