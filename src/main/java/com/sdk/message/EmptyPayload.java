package com.sdk.message;

/** The payload of a message that carries nothing. */
public final class EmptyPayload {
}
