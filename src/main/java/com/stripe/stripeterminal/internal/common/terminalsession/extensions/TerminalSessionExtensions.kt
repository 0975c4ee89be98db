/*
 * Holds checks run before a terminal operation and helpers that pick defaults or amounts for one.
 * The check functions return normally when the operation is allowed and throw TerminalException
 * otherwise. Reader or integration limits raise UNSUPPORTED_OPERATION, and disabled account flags
 * in ReaderFeatureFlags raise FEATURE_NOT_ENABLED_ON_ACCOUNT. Where a check takes a nullable
 * DeviceType, a null device skips the reader-capability part and leaves only the account-flag
 * part. The customer-cancellation helpers turn the reader's AllowCustomerCancellation level and
 * the caller's request into a final Boolean. determineAmountToDisplayForCollection chooses between
 * a default amount and a dynamic currency conversion amount.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.extensions

import com.stripe.currency.Amount
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.models.CardPresentRequestPartialAuthorization
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsAmountSurcharge
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsDynamicCurrencyConversion
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsEnableCustomerCancellation
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsPartialAuthorization
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsSurchargeConsent
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsSurchargeNotice
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.transaction.TransactionRepository

internal fun checkCustomerCancellationFeature(
    enableCustomerCancellation: Boolean,
    deviceType: DeviceType
) {
    val deviceName = deviceType.name
    // Pairs the reader's support level with the requested flag, so the two rejected combinations
    // can be matched directly. TOGGLEABLE with either value, NEVER with false and ALWAYS with true
    // all pass.
    val flags = deviceType.supportsEnableCustomerCancellation() to enableCustomerCancellation

    if (flags == AllowCustomerCancellation.NEVER to true) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Customer-initiated cancellation is not supported for this reader type: $deviceName."
        )
    } else if (flags == AllowCustomerCancellation.ALWAYS to false) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Customer-initiated cancellation cannot be disabled for this reader type: $deviceName."
        )
    }
}

/**
 * Returns the given flag if set. When it's been left null, defaults to true (meaning customer
 * cancellation is allowed) unless the reader type never allows customer cancellation.
 */
internal fun getCustomerCancellationFlagOrDefault(
    deviceType: DeviceType?,
    enableCustomerCancellation: Boolean?
) =
    enableCustomerCancellation ?: (deviceType.supportsEnableCustomerCancellation().let {
        // An explicit flag is returned unchanged even if the reader cannot honour it. A true on a
        // NEVER reader passes through here and is only rejected by
        // checkCustomerCancellationFeature.
        it != AllowCustomerCancellation.NEVER
    })

/**
 * Only a TOGGLEABLE reader follows the caller's preference. NEVER always yields false and ALWAYS
 * always yields true, whatever was requested, so this overload never produces a value that
 * checkCustomerCancellationFeature would reject.
 */
internal fun getCustomerCancellationFlagOrDefault(
    deviceType: DeviceType?,
    customerCancellation: CustomerCancellation
) =
    when (deviceType.supportsEnableCustomerCancellation()) {
        AllowCustomerCancellation.TOGGLEABLE ->
            when (customerCancellation) {
                CustomerCancellation.ENABLE_IF_AVAILABLE -> true
                CustomerCancellation.DISABLE_IF_AVAILABLE -> false
            }
        AllowCustomerCancellation.NEVER -> false
        AllowCustomerCancellation.ALWAYS -> true
    }

internal fun determineAmountToDisplayForCollection(
    transactionRepository: TransactionRepository,
    intent: PaymentIntent,
    defaultAmount: Amount
): Amount {
    // The conversion amount is used only when an offer was presented and the customer selected it.
    // A null selection counts as not selected.
    if (!transactionRepository.dynamicCurrencyConversionOfferPresented ||
        !(transactionRepository.dynamicCurrencyConversionSelected ?: false)
    ) {
        return defaultAmount
    }

    // If any link in this chain is null, the default amount is returned. For example, a default of
    // 1000 in USD with a conversion of 920 in EUR gives Amount(920, EUR) only after a presented
    // and accepted offer.
    return intent.paymentMethodOptions?.cardPresent
        ?.dynamicCurrencyConversion?.let {
            Amount(
                it.amount,
                it.currency
            )
        }
        ?: defaultAmount
}

/**
 * The reader-capability check for the requested operation type comes first. For SURCHARGE_CONSENT,
 * the consent account flag is checked next. The general surcharging flag is checked last. A reader
 * limit is therefore reported ahead of any account-flag error.
 */
internal fun checkSurchargingFeature(
    featureFlags: ReaderFeatureFlags,
    deviceType: DeviceType?,
    surchargeOperationType: SurchargeOperationType
) {
    when (surchargeOperationType) {
        SurchargeOperationType.AMOUNT_SURCHARGE -> {
            if (deviceType != null && !deviceType.supportsAmountSurcharge()) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Terminal Surcharging is unavailable for the " +
                        "current reader type: ${deviceType.name}."
                )
            }
        }

        SurchargeOperationType.SURCHARGE_NOTICE -> {
            if (deviceType != null && !deviceType.supportsSurchargeNotice()) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Passing a surcharge notice is unavailable" +
                        " for the current reader type: ${deviceType.name}."
                )
            }
        }

        SurchargeOperationType.SURCHARGE_CONSENT -> {
            if (deviceType != null && !deviceType.supportsSurchargeConsent()) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Displaying surcharge consent is unavailable" +
                        " for the current reader type: ${deviceType.name}."
                )
            }

            if (!featureFlags.enable_terminal_surcharging_consent) {
                throw TerminalException(
                    TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                    "Displaying surcharge consent is not enabled on this account. " +
                        "Contact Stripe support to enable this feature."
                )
            }
        }
        else -> {
            // no-op
        }
    }

    // Applies to every operation type, including those that fall into the no-op branch. Any
    // surcharge operation therefore needs this account flag.
    if (!featureFlags.enable_terminal_surcharging) {
        throw TerminalException(
            TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            "Terminal Surcharging is not enabled on this account. " +
                "Contact Stripe support to enable this feature."
        )
    }
}

/**
 * The reader check runs before the account flag. An unsupported reader is reported even when the
 * account also lacks dynamic currency conversion.
 */
internal fun checkDynamicCurrencyConversionFeature(
    featureFlags: ReaderFeatureFlags,
    deviceType: DeviceType?
) {
    if (deviceType != null && !deviceType.supportsDynamicCurrencyConversion()) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Dynamic Currency Conversion is unavailable for the " +
                "current reader type: ${deviceType.name}."
        )
    }

    if (!featureFlags.enable_dcc) {
        throw TerminalException(
            TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            "Dynamic Currency Conversion is not enabled on this account. " +
                "Contact Stripe support to enable this feature."
        )
    }
}

/**
 * Only the EMBEDDED adapter type passes, whatever the reader or account flags.
 */
internal fun checkGiftCardFeature(adapterType: AdapterType) {
    if (adapterType != AdapterType.EMBEDDED) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Gift card collection is unavailable for the current integration type."
        )
    }
}

internal fun checkPartialAuthorizationFeature(
    paymentIntent: PaymentIntent,
    deviceType: DeviceType?,
) {
    // Throws only when partial authorization is requested as IF_AVAILABLE and the device is known
    // and lacks support. Any other request value, a null step in the options chain, or a null
    // device passes.
    if (paymentIntent.paymentMethodOptions?.cardPresent?.requestPartialAuthorization == CardPresentRequestPartialAuthorization.IF_AVAILABLE &&
        deviceType != null &&
        !deviceType.supportsPartialAuthorization()
    ) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Partial authorization is unavailable for the current reader type: ${deviceType.name}."
        )
    }
}

internal fun checkNfcUidFeature(
    featureFlags: ReaderFeatureFlags,
) {
    // This check depends on the account flag alone and does not look at the reader type.
    if (!featureFlags.enable_reader_collected_data_nfc_uid) {
        throw TerminalException(
            TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            "Collecting NFC data is not enabled on this account. " +
                "Contact Stripe support to enable this feature"
        )
    }
}
