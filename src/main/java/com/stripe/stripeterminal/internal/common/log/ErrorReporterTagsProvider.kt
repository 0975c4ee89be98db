package com.stripe.stripeterminal.internal.common.log

/**
 * The tags that an error report carries.
 */
internal fun interface ErrorReporterTagsProvider {
    fun get(): Map<String, String>
}
