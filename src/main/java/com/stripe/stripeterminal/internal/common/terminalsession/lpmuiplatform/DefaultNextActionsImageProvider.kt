package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.LuxeIntentPathParser
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

/**
 * Picks image URLs for non-card next actions. Luxe-enabled types whose spec carries an intent path
 * get the PNG URL from that path instead of from the next action.
 */
internal class DefaultNextActionsImageProvider(
    private val settingsRepository: SettingsRepository,
    private val paymentMethodSpecsRepository: PaymentMethodSpecsRepository,
) : NextActionsImageProvider {
    override suspend fun getNonCardPaymentMethodTypeAndImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType,
    ): String? {
        // Null both when luxe is off for this type and when no spec has an intent path; either way
        // the next action's own URL is used.
        val intentPath = maybeGetLuxeIntentPath(paymentMethodType)
        return if (intentPath != null) {
            // either static image explicitly passed as an intent url
            LuxeIntentPathParser.getImageUrlFromIntentPath(nextAction, intentPath = intentPath)
        } else {
            // or the image url carried by the next action
            nextAction.nonCardPaymentMethodTypeAndImageUrl
        }
    }

    override suspend fun getNonCardPaymentMethodSvgImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType,
    ): String? {
        return nextAction.nonCardPaymentMethodSvgImageUrl
    }

    override suspend fun getQrCodeExpirationMs(nextAction: NextAction): Long? {
        return nextAction.qrCodeExpirationMs
    }

    private suspend fun maybeGetLuxeIntentPath(paymentMethodType: PaymentMethodType): String? {
        // The LPM config is only used here to check if luxe is enabled
        if (!settingsRepository.lpmConfig.luxe_enabled_payment_method_types.contains(paymentMethodType.typeName)) {
            // Types not listed as luxe-enabled skip both spec lookups, including the repository
            // load.
            return null
        }
        // Prefer the cached specs; fall back to loading the spec when no intent path is found there
        return settingsRepository.paymentMethodSpecs?.payment_method_specs?.find {
            it.type == paymentMethodType.typeName
        }?.next_action_spec?.confirm_response_status_specs?.confirm_on_mobile_device
            ?.mobile_payment_link
            ?.qr_image_url_png
            ?.intent_path
            ?: this.paymentMethodSpecsRepository.load(paymentMethodType)
                ?.next_action_spec?.confirm_response_status_specs?.confirm_on_mobile_device
                ?.mobile_payment_link
                ?.qr_image_url_png
                ?.intent_path
    }
}
