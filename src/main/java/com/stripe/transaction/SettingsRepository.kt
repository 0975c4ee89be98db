package com.stripe.transaction

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.external.models.PaymentMethodType
import java.util.Base64

/**
 * The reader's settings that transactions read: the local payment methods' configuration and their
 * UI specs, where known.
 */
interface SettingsRepository {
    val lpmConfig: LpmConfigPb

    val paymentMethodSpecs: PaymentMethodSpecs?

    companion object {
        /**
         * The intent's payment method types that this collection can take. Card types are read by
         * the reader; a non-card type (paid through a code or a redirect) needs the network, so it is
         * dropped when collecting offline or by manual entry, and it is taken only where the
         * settings' local payment method configuration enables it. What is dropped is logged.
         */
        fun filterSupportedPaymentMethodTypes(
            paymentMethodTypes: List<PaymentMethodType>,
            settingsRepository: SettingsRepository,
            isCollectingOffline: Boolean,
            manualEntry: Boolean,
            logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
            isEmbedded: Boolean,
        ): List<PaymentMethodType> {
            val (cardTypes, nonCardTypes) = paymentMethodTypes.partition { !it.isNonCardPaymentMethod() }
            val enabled = if (isCollectingOffline || manualEntry) {
                emptyList()
            } else {
                val enabledNames = settingsRepository.lpmConfig.luxe_enabled_payment_method_types
                nonCardTypes.filter { it.typeName in enabledNames }
            }
            val dropped = nonCardTypes - enabled.toSet()
            if (dropped.isNotEmpty()) {
                logger.w("Unsupported payment method types dropped (embedded reader: $isEmbedded): $dropped")
            }
            return paymentMethodTypes.filter { it in cardTypes || it in enabled }
        }
    }
}

/**
 * The settings as stored in the SDK's preferences, each message Base64 of its proto encoding; a
 * setting that isn't stored, or can't be read, gives the default.
 */
class DefaultSettingsRepository(private val sharedPrefs: SharedPrefs) : SettingsRepository {
    override val lpmConfig: LpmConfigPb
        get() = read(LPM_CONFIG_KEY, LpmConfigPb.ADAPTER) ?: LpmConfigPb()

    override val paymentMethodSpecs: PaymentMethodSpecs?
        get() = read(PAYMENT_METHOD_SPECS_KEY, PaymentMethodSpecs.ADAPTER)

    private fun <M> read(key: String, adapter: ProtoAdapter<M>): M? =
        sharedPrefs.sharedPreferences.getString(key, null)?.let {
            runCatching { adapter.decode(Base64.getDecoder().decode(it)) }.getOrNull()
        }

    private companion object {
        const val LPM_CONFIG_KEY = "lpm_config"
        const val PAYMENT_METHOD_SPECS_KEY = "payment_method_specs"
    }
}
