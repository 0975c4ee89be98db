package com.sdk.api;

/** The host's card reader. */
public interface CardReader {
}
