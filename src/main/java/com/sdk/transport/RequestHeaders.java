package com.sdk.transport;

/** The headers of a request sent over a Connection. */
public interface RequestHeaders {
}
