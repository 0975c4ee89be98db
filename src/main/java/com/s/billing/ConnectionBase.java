package com.s.billing;

import com.s.client.ClientContext;
import com.s.kernel.KernelEventContext;

/** What one kernel module's steps share: the client context it was started with, and their own data. */
public class ConnectionBase implements KernelEventContext {
    public final ClientContext sdk;

    public ConnectionBase(ClientContext clientContext) {
        this.sdk = clientContext;
    }
}
