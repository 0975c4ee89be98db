/*
 * Suspend lookups that, for a non-card next action and its payment method type, return image URLs
 * or the QR code's expiry in milliseconds, and each lookup may return null.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType

/** Picks the images a non-card next action is shown with. */
internal interface NextActionsImageProvider {
    suspend fun getNonCardPaymentMethodTypeAndImageUrl(nextAction: NextAction, paymentMethodType: PaymentMethodType): String?

    suspend fun getNonCardPaymentMethodSvgImageUrl(nextAction: NextAction, paymentMethodType: PaymentMethodType): String?

    suspend fun getQrCodeExpirationMs(nextAction: NextAction): Long?
}
