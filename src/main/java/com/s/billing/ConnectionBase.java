package com.s.billing;

import com.s.client.ClientContext;
import com.s.core.ConnectionData;
import com.s.event.ResultContext;

/**
 * What one kernel module's steps share: the client context it was started with, their own data,
 * and the session and outcome reporter its result handlers end.
 */
public class ConnectionBase extends ResultContext implements ConnectionData {
    public final ClientContext sdk;

    public ConnectionBase(ClientContext clientContext) {
        this.sdk = clientContext;
    }
}
