package com.support.util

/** Renders a configuration object through its data-class form. */
object ObjectFormatter {
    @JvmStatic
    fun format(target: Any): String = com.shared.util.DebugStrings.describe(target)
}

/** Renders a configuration object through its data-class form. */
object ToStringHelper {
    @JvmStatic
    fun format(target: Any): String = com.shared.util.DebugStrings.describe(target)
}
