/*
 * Applies the surcharge consent outcome: cancellation ends payment method collection via the
 * customer, completion stores the consent result on the coordinator, and any other disposition
 * falls through the when with no effect.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult

internal class SurchargeConsentResultAction(
    private val disposition: Disposition<SurchargeConsentResult>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when {
            disposition is Disposition.Canceled -> {
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
            disposition is Disposition.Completed -> {
                coordinator.setCompletedSurchargeConsent(disposition.result)
            }
        }
    }
}
