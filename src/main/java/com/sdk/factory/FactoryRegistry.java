package com.sdk.factory;

import com.sdk.identity.MessageId;

import java.util.HashMap;
import java.util.Map;

/** The message factories by the id of the messages they make. */
public final class FactoryRegistry {
    public static final Map<MessageId, Object> factories = new HashMap<>();

    private FactoryRegistry() {
    }
}
