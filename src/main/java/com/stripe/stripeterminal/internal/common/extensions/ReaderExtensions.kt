package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

/**
 * What each kind of reader needs from the SDK.
 */
internal object DeviceTypeExtensions {
    /**
     * Only battery-powered readers with their own link report a battery level; a phone tapping
     * cards has none to poll.
     */
    fun DeviceType.shouldPollBattery(): Boolean = when (this) {
        DeviceType.TAP_TO_PAY_DEVICE, DeviceType.UNKNOWN -> false
    }

    /**
     * Mobile point-of-sale readers (Bluetooth and USB) install mandatory updates on connect; the
     * phone's own tap reader is not one.
     */
    val DeviceType.isMposDevice: Boolean
        get() = when (this) {
            DeviceType.TAP_TO_PAY_DEVICE, DeviceType.UNKNOWN -> false
        }

    /**
     * Readers made for one retail platform that open a session of their own after connecting.
     */
    val DeviceType.isShopifyDevice: Boolean
        get() = when (this) {
            DeviceType.TAP_TO_PAY_DEVICE, DeviceType.UNKNOWN -> false
        }

    /**
     * Surcharges, their notice and consent, currency conversion and partial authorization are shown
     * and asked on a reader's own screen; neither kind of reader this build knows has one.
     */
    fun DeviceType.supportsAmountSurcharge(): Boolean = hasReaderScreen()

    fun DeviceType.supportsSurchargeNotice(): Boolean = hasReaderScreen()

    fun DeviceType.supportsSurchargeConsent(): Boolean = hasReaderScreen()

    fun DeviceType.supportsDynamicCurrencyConversion(): Boolean = hasReaderScreen()

    fun DeviceType.supportsPartialAuthorization(): Boolean = hasReaderScreen()

    /**
     * A customer cancels on a reader's own screen; without one (or without a known reader) the
     * option is never offered.
     */
    fun DeviceType?.supportsEnableCustomerCancellation(): AllowCustomerCancellation =
        if (this?.hasReaderScreen() == true) AllowCustomerCancellation.TOGGLEABLE else AllowCustomerCancellation.NEVER

    /**
     * Reading a card's stripe or an NFC tag's UID without a payment needs a reader of its own; the
     * phone's tap reader does neither.
     */
    fun DeviceType.supportsCollectData(passthroughType: PassthroughType): Boolean = when (this) {
        DeviceType.TAP_TO_PAY_DEVICE, DeviceType.UNKNOWN -> false
    }

    /** Mail order / telephone order payments are keyed in on a reader's own keypad. */
    fun supportsMoto(deviceType: DeviceType): Boolean = deviceType.hasReaderScreen()

    /** Readers of one maker that take MO/TO payments only with an account flag of their own. */
    fun supportsVerifoneMoto(deviceType: DeviceType): Boolean = when (deviceType) {
        DeviceType.TAP_TO_PAY_DEVICE, DeviceType.UNKNOWN -> false
    }

    private fun DeviceType.hasReaderScreen(): Boolean = when (this) {
        DeviceType.TAP_TO_PAY_DEVICE, DeviceType.UNKNOWN -> false
    }
}

/**
 * Signal strength is polled for readers that keep their own network link, which no local tap
 * reader has.
 */
internal fun Reader.shouldPollRssi(): Boolean = when (deviceType) {
    DeviceType.TAP_TO_PAY_DEVICE, DeviceType.UNKNOWN -> false
}

/**
 * How the reader is linked, as its kind of device tells; an unknown device has none.
 */
internal val Reader.connectionType: ConnectionType?
    get() = when (deviceType) {
        DeviceType.TAP_TO_PAY_DEVICE -> ConnectionType.tap_to_pay
        DeviceType.UNKNOWN -> null
    }
