package com.zaldanix.context;

import com.reader.context.HandlerContext;
import com.gardatia.kernel.CardSession;
import com.reader.kernel.KernelState;
import com.zaldanix.message.Message;

import java.util.ArrayList;
import java.util.List;

/** What the kernel's steps and checks are built with: its stores, its kernel state, and where its messages go. */
public class AppContext extends HandlerContext {
    private final Object stores;
    /** The messages submitted to the application, in order. */
    public final List<Message> submitted = new ArrayList<>();

    public AppContext(Object stores, KernelState kernelState) {
        super(kernelState);
        this.stores = stores;
    }

    /** The outcome a check of the run has ended it with, or null while the run goes on. */
    public CardSession outcome;

    public Object stores() {
        return stores;
    }

    public void submit(Message message) {
        submitted.add(message);
    }
}
