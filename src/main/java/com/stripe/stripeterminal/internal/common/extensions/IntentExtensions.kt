package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/** A copy of the intent with the given values changed; the others, and its collected data, kept. */
internal fun PaymentIntent.copyWithVars(
    status: PaymentIntentStatus? = this.status,
    paymentMethodData: PaymentMethodData? = this.paymentMethodData,
    isOffline: Boolean = this.isOffline,
    stripeAccountId: String? = this.stripeAccountId,
    offlineBehavior: String? = this.offlineBehavior,
    offlineDetails: OfflineDetails? = this.offlineDetails,
): PaymentIntent = PaymentIntent(
    id = id,
    amount = amount,
    currency = currency,
    clientSecret = clientSecret,
    stripeAccountId = stripeAccountId,
    paymentMethodId = paymentMethodId,
    status = status,
    offlineDetails = offlineDetails,
    paymentMethodOptions = paymentMethodOptions,
    nextAction = nextAction,
    paymentMethodTypes = paymentMethodTypes,
    setupFutureUsage = setupFutureUsage,
    amountDetails = amountDetails,
    offlineBehavior = offlineBehavior,
    paymentMethod = paymentMethod,
    isOffline = isOffline,
).also { it.paymentMethodData = paymentMethodData }

/** A copy of the setup intent with the given values changed; the others, and its collected data, kept. */
internal fun SetupIntent.copyWithVars(
    status: SetupIntentStatus? = this.status,
    paymentMethodData: PaymentMethodData? = this.paymentMethodData,
    hasDeferredIntentId: Boolean = this.hasDeferredIntentId,
): SetupIntent = SetupIntent(
    id = id,
    offlineDetails = offlineDetails,
    status = status,
    offlineBehavior = offlineBehavior,
    hasDeferredIntentId = hasDeferredIntentId,
).also { it.paymentMethodData = paymentMethodData }
