package com.stripe.transaction

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb

/**
 * The reader's settings that transactions read: the local payment methods' configuration and their
 * UI specs, where known.
 */
interface SettingsRepository {
    val lpmConfig: LpmConfigPb

    val paymentMethodSpecs: PaymentMethodSpecs?
}
