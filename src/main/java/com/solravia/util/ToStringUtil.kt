package com.solravia.util

/** Renders an object as its class name and fields. */
object ToStringUtil {
    @JvmStatic
    fun format(target: Any): String = com.shared.util.DebugStrings.describe(target)
}
