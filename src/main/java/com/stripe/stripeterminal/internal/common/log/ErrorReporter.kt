package com.stripe.stripeterminal.internal.common.log

import android.content.Context

/** Reports the SDK's errors from [context], each with the tags of [tagsProvider]. */
internal class ErrorReporter(
    val context: Context,
    val tagsProvider: ErrorReporterTagsProvider,
)
