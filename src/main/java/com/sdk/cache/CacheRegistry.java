/*
 * Collects maps in a static list as they register; clear then empties each registered map in
 * registration order, and a map registered twice is cleared twice.
 */
package com.sdk.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK's process-wide caches; clear empties each. */
public final class CacheRegistry {
    /**
     * Copy-on-write means clear loops over a snapshot, so a register call on another thread never
     * breaks the loop.
     */
    private static final List<Map<?, ?>> CACHES = new CopyOnWriteArrayList<>();

    private CacheRegistry() {
    }

    public static void register(Map<?, ?> cache) {
        CACHES.add(cache);
    }

    public static void clear() {
        for (Map<?, ?> cache : CACHES) {
            cache.clear();
        }
    }
}
