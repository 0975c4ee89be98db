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
 * Reads the payment method specs once from [providedUri]; every later load gets the same answer.
 * Specs that cannot be read load as null.
 */
class PaymentMethodSpecsLoader(
    private val providedUri: Uri,
    appScope: CoroutineScope,
    io: CoroutineDispatcher,
    private val contentResolver: ContentResolver,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    private val specs = appScope.async(io, start = CoroutineStart.LAZY) { read() }

    suspend fun load(): PaymentMethodSpecs? = specs.await()

    private fun read(): PaymentMethodSpecs? = runCatching {
        contentResolver.openInputStream(providedUri)?.use { PaymentMethodSpecs.ADAPTER.decode(it) }
    }.onFailure { logger.w(it, "Payment method specs could not be read from $providedUri") }
        .getOrNull()
}
