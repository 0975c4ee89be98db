package com.sdk.core;

/** The state a handler runs against. */
public class Session {
}
