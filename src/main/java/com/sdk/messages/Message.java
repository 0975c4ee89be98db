package com.sdk.messages;

import com.sdk.kernel.KernelKey;

/** A message of the reader's flow: the kernel it is for, what it carries, and whether it ends the step. */
public class Message {
    public final KernelKey key;
    public final Object payload;
    public final boolean last;

    public Message(KernelKey key, Object payload, boolean last) {
        this.key = key;
        this.payload = payload;
        this.last = last;
    }
}
