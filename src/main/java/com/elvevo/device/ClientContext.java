package com.elvevo.device;

/** What a reader flow's driver client is started with: a kernel module's client context. */
public interface ClientContext extends com.s.client.ClientContext {
}
