package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpClientPublicKey
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.TtpConnectionType
import com.stripe.localeconfig.LocaleConfig
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.internal.common.makers.EmvClientPublicKey

internal fun TtpClientPublicKey.toEmvClientPublicKey() = EmvClientPublicKey(
    clientPublicKey = clientPublicKey,
    serverPublicKeyHash = serverPublicKeyHash,
    clientPublicCertificate = clientPublicCertificates
)

/**
 * Default yields null so that no color override is sent for this slot.
 */
private fun TapToPayUxConfiguration.Color.toProto(): TtpUxConfig.ColorOverride? {
    return when (this) {
        is TapToPayUxConfiguration.Color.Value ->
            TtpUxConfig.ColorOverride(color = color)
        is TapToPayUxConfiguration.Color.Resource ->
            TtpUxConfig.ColorOverride(resId = resId)
        TapToPayUxConfiguration.Color.Default ->
            null
    }
}

/**
 * Above and Below carry only an xBias and Left and Right only a yBias, matching the axis along
 * that edge. Front and Behind carry both. Default yields a null override.
 */
fun TapToPayUxConfiguration.toProto(): TtpUxConfig {
    val tapZoneOverride = when (val tapZone = tapZone) {
        is TapToPayUxConfiguration.TapZone.Above ->
            TtpUxConfig.TapZoneOverride(indicator = TtpUxConfig.Indicator.ABOVE, xBias = tapZone.bias)
        is TapToPayUxConfiguration.TapZone.Below ->
            TtpUxConfig.TapZoneOverride(indicator = TtpUxConfig.Indicator.BELOW, xBias = tapZone.bias)
        is TapToPayUxConfiguration.TapZone.Left ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.LEFT,
                yBias = tapZone.bias
            )
        is TapToPayUxConfiguration.TapZone.Right ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.RIGHT,
                yBias = tapZone.bias
            )
        is TapToPayUxConfiguration.TapZone.Front ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.FRONT,
                xBias = tapZone.xBias,
                yBias = tapZone.yBias
            )
        is TapToPayUxConfiguration.TapZone.Behind ->
            TtpUxConfig.TapZoneOverride(
                indicator = TtpUxConfig.Indicator.BEHIND,
                xBias = tapZone.xBias,
                yBias = tapZone.yBias
            )
        TapToPayUxConfiguration.TapZone.Default ->
            null
    }

    val colorScheme = with(colors) {
        TtpUxConfig.ColorScheme(
            primary = primary.toProto(),
            error = error.toProto(),
            success = success.toProto()
        )
    }

    return TtpUxConfig(
        tapZoneOverride = tapZoneOverride,
        colorScheme = colorScheme,
        darkMode = TtpUxConfig.DarkMode.valueOf(darkMode.name)
    )
}

/**
 * Only the tap-to-pay and tap-to-verify connection types have a TTP counterpart. Every other type
 * maps to null.
 */
internal fun ConnectionType.toTtpConnectionType(): TtpConnectionType? {
    return when (this) {
        ConnectionType.tap_to_pay -> TtpConnectionType.TAP_TO_PAY
        ConnectionType.tap_to_verify -> TtpConnectionType.TAP_TO_VERIFY
        ConnectionType.bluetooth -> null
        ConnectionType.usb -> null
        ConnectionType.handoff -> null
        ConnectionType.countertop -> null
    }
}

/**
 * Wraps the chosen locale mode in a TtpLocaleConfig, either a fixed locale or deferring to the
 * card's language preference.
 */
internal fun LocaleConfig.toTtpProto(): TtpLocaleConfig {
    return when (this) {
        is LocaleConfig.HardcodedLocale ->
            TtpLocaleConfig(TtpLocaleConfig.HardcodedLocale(locale = this.locale))
        LocaleConfig.CardLanguagePreferenceIfAvailable ->
            TtpLocaleConfig(cardLanguagePreference = TtpLocaleConfig.CardLanguagePreferenceIfAvailable())
    }
}
