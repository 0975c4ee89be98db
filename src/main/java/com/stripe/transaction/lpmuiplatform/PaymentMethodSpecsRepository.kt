package com.stripe.transaction.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Gives the LPM UI platform spec of a payment method type, or null when there is none.
 */
interface PaymentMethodSpecsRepository {
    suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec?
}
