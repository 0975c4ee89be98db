package com.sdk.api;

/** The terminal's data the host hands the SDK. */
public interface TerminalContext {
}
