/*
 * Holds process-wide message builders in a ConcurrentHashMap keyed by SDK identifier, which
 * callers use directly.
 */
package com.s.messaging;

import com.s.ids.Identifier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message builders by SDK id. */
public final class ProcessMessageBuilders {
    public static final Map<Identifier, ProcessMessageBuilder> builders = new ConcurrentHashMap<>();

    private ProcessMessageBuilders() {
    }
}
