package com.stripe.transaction

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import java.util.Base64

/**
 * The reader's settings that transactions read: the local payment methods' configuration and their
 * UI specs, where known.
 */
interface SettingsRepository {
    val lpmConfig: LpmConfigPb

    val paymentMethodSpecs: PaymentMethodSpecs?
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
