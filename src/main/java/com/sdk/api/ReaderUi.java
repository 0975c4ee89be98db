package com.sdk.api;

/** The host's reader display. */
public interface ReaderUi {
}
