package com.s.builders;

import com.s.ids.Identifier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The display and outcome message builders by message type. */
public final class MessageBuilders {
    public static final Map<Identifier, Object> registry = new ConcurrentHashMap<>();

    private MessageBuilders() {
    }
}
