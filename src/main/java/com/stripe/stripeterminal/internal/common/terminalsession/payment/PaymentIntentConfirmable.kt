package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

/** An intent that is already known, as a confirm step takes it. */
internal fun PaymentIntent.asConfirmable(): Confirmable<PaymentIntent> {
    val known = this
    return object : Confirmable<PaymentIntent> {
        override val intent: PaymentIntent get() = known
        override val uniqueId: String get() = known.requireOnlineOrOfflineId()
    }
}
