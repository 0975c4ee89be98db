/*
 * Callback for the surcharge consent screen that wraps each disposition in a
 * SurchargeConsentResultAction and passes it to coordinator.runInState with the state captured
 * when the handler was created.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult

internal class SurchargeConsentDispositionHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState
) :
    (Disposition<SurchargeConsentResult>) -> Unit {

    override fun invoke(disposition: Disposition<SurchargeConsentResult>) {
        coordinator.runInState(
            currentState,
            SurchargeConsentResultAction(disposition, coordinator)
        )
    }
}
