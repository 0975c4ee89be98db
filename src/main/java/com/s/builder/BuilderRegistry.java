/*
 * One process-wide map from kernel key to message builder. It is a ConcurrentHashMap, so threads
 * can share it, but it takes no null keys or values.
 */
package com.s.builder;

import com.s.key.KernelKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message builders by kernel key. */
public final class BuilderRegistry {
    public static final Map<KernelKey, MessageBuilder> BUILDERS = new ConcurrentHashMap<>();

    private BuilderRegistry() {
    }
}
