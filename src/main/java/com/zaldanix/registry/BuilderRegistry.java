package com.zaldanix.registry;

import com.zaldanix.model.MessageType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message builders by the SDK they build for. */
public final class BuilderRegistry {
    public static final Map<MessageType, MessageBuilder> BUILDERS = new ConcurrentHashMap<>();

    private BuilderRegistry() {
    }
}
