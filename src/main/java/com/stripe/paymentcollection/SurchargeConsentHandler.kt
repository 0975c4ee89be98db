/*
 * Runs the surcharge-consent stage. On entry it does one of two things: for strong customer
 * authentication transactions it yields SkipSurchargeConsent, and otherwise it yields a consent
 * prompt built from the surcharge confirm data. After that, each data update reads the consent
 * state. A completed Accepted result moves to ONLINE_AUTHORIZATION, and a Declined or Error result
 * cancels. A pending state only logs, and a missing or not-requested state also cancels because it
 * is treated as unexpected.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState

/**
 * Issue [SurchargeConsentEvent] for the UI to request consent, then transition to
 * [PaymentCollectionState.ONLINE_AUTHORIZATION] or [PaymentCollectionState.CANCEL] based on consent result.
 */
internal class SurchargeConsentHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(PaymentCollectionState.SURCHARGE_CONSENT, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current ?: return

        // Per the log text, the cardholder already approved the surcharge before SCA, so no
        // consent prompt is shown.
        if (current.transactionType == TransactionType.STRONG_CUSTOMER_AUTHENTICATION) {
            logger.d("cardholder previously approved surcharge before SCA, yielding SkipSurchargeConsent")
            yieldEvent(SkipSurchargeConsent)
            // Returning here keeps a SurchargeConsentEvent from also being yielded.
            return
        }

        // When surchargeConfirmData is null, no prompt is yielded here. Any later update then sees
        // a null consent state and cancels.
        current.surchargeConfirmData?.run {
            yieldEvent(SurchargeConsentEvent(current.amount, amountSurcharge, surchargeConsentNotice))
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)
        // This is null when surchargeConfirmData is null, and the null branch below handles it in
        // the same way as ConsentNotRequested.
        val surchargeConsentState = data.surchargeConfirmData?.surchargeConsentState

        when (surchargeConsentState) {
            is SurchargeConsentState.Completed -> {
                when (surchargeConsentState.result) {
                    SurchargeConsentResult.Accepted -> transitionTo(
                        PaymentCollectionState.ONLINE_AUTHORIZATION,
                        "cardholder accepted surcharge"
                    )

                    SurchargeConsentResult.Declined ->
                        transitionTo(
                            PaymentCollectionState.CANCEL,
                            "cardholder declined surcharge, canceling transaction"

                        )

                    SurchargeConsentResult.Error -> {
                        transitionTo(
                            PaymentCollectionState.CANCEL,
                            "received error from surcharge consent, shouldn't happen"
                        )
                        return
                    }
                }
            }

            // Both cases mean this stage was entered without a consent request in progress, so the
            // transaction is cancelled rather than left waiting.
            SurchargeConsentState.ConsentNotRequested,
            null -> {
                transitionTo(
                    PaymentCollectionState.CANCEL,
                    "in SURCHARGE_CONSENT but surcharge consent state is $surchargeConsentState, shouldn't happen"
                )
                return
            }

            // No transition is made here. The handler stays in SURCHARGE_CONSENT until an update
            // carries a Completed state.
            SurchargeConsentState.ConsentPending -> {
                logger.i("awaiting cardholder surcharge consent")
            }
        }
    }
}
