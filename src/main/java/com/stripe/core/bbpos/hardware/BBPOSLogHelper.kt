package com.stripe.core.bbpos.hardware

/** Renders a reader's debug log map as `key=value` pairs in the map's order. */
object BBPOSLogHelper {
    fun toLogString(debugLogMap: Map<String, Any?>): String =
        debugLogMap.entries.joinToString(", ") { "${it.key}=${it.value}" }
}
