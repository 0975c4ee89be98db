package com.sdk.transport;

/** Listens to a Connection. */
public interface ConnectionListener {
}
