package com.sdk.builders;

import com.sdk.kernel.KernelKey;
import com.sdk.messages.Message;

/** Builds the process message a kernel sends with its data. */
public interface ProcessMessageBuilder {
    Message build(KernelKey key, Object data, boolean last);
}
