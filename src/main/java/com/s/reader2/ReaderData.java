/*
 * Connection data for a reader flow: the client context goes to ConnectionBase, and the session
 * and config stay in package-visible fields.
 */
package com.s.reader2;

import com.s.billing.ConnectionBase;
import com.s.client.ClientContext;

public final class ReaderData extends ConnectionBase {

    ReaderSession connectInfo;
    ReaderConfig readerConfig;

    public ReaderData(ClientContext clientContext, ReaderSession readerSession, ReaderConfig readerConfig) {
        super(clientContext);
        this.connectInfo = readerSession;
        this.readerConfig = readerConfig;
    }

}
