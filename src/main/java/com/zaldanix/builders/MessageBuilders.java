/*
 * A single shared map from kernel id to message builder; ConcurrentHashMap rejects null keys and
 * values.
 */
package com.zaldanix.builders;

import com.zaldanix.kernels.KernelId;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message builders by kernel id. */
public final class MessageBuilders {
    public static final Map<KernelId, ProcessMessageBuilder> registry = new ConcurrentHashMap<>();

    private MessageBuilders() {
    }
}
