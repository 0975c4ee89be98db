package com.zaldanix.session;

import com.reader.kernel.KernelState;
import com.zaldanix.messages.ProcessMessage;

import java.util.ArrayList;
import java.util.List;

/** The kernel context of the response handlers: its stores, and the messages sent to the SDK. */
public class AppContext extends com.zaldanix.context.AppContext {
    /** The messages sent, in order. */
    public final List<ProcessMessage> sent = new ArrayList<>();

    public AppContext(Object stores, KernelState kernelState) {
        super(stores, kernelState);
    }

    public Object getStores() {
        return stores();
    }

    public void send(ProcessMessage message) {
        sent.add(message);
    }
}
