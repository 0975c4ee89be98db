/*
 * Holds message builders process-wide, keyed by KernelKey, so keys with equal names share one
 * entry.
 */
package com.sdk.registry;

import com.sdk.kernel.KernelKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The process message builders by kernel. */
public final class BuilderRegistry {
    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    public static final Map<KernelKey, Object> builders = new ConcurrentHashMap<>();

    private BuilderRegistry() {
    }
}
