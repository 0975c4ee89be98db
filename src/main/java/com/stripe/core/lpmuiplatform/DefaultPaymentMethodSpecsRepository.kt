/*
 * Each call fetches the full spec set from the loader and returns the first entry whose type
 * string equals the requested type's typeName.
 */
package com.stripe.core.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPaymentMethodSpecsRepository @Inject constructor(
    private val paymentMethodSpecsLoader: PaymentMethodSpecsLoader,
) : PaymentMethodSpecsRepository {
    override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? {
        val specs = paymentMethodSpecsLoader.load()
        // Returns null when the loader yields no specs or nothing matches. If two specs share a
        // type, the earlier one in the list wins.
        return specs?.payment_method_specs?.firstOrNull { spec ->
            spec.type == paymentMethodType.typeName
        }
    }
}
