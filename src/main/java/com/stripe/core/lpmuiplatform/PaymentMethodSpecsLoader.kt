package com.stripe.core.lpmuiplatform

import android.content.ContentResolver
import android.net.Uri
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

/**
 * Reads the payment method specs that a content provider serves at [providedUri]: the first row's
 * first column holds the encoded message. It is read once, on first use; a failed read gives null.
 */
class PaymentMethodSpecsLoader(
    private val providedUri: Uri,
    appScope: CoroutineScope,
    io: CoroutineDispatcher,
    private val contentResolver: ContentResolver,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    private val specs = appScope.async(io, start = CoroutineStart.LAZY) { query() }

    suspend fun load(): PaymentMethodSpecs? = specs.await()

    private fun query(): PaymentMethodSpecs? = runCatching {
        contentResolver.query(providedUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) PaymentMethodSpecs.ADAPTER.decode(cursor.getBlob(0)) else null
        }
    }.onFailure { logger.e("Failed to load payment method specs", it) }.getOrNull()
}
