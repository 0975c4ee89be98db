package com.stripe.hardware.tipping

/**
 * How the customer chose a tip, as reported with the tipping result.
 */
enum class TippingSelectionType {
    SELECTED_FIXED,
    SELECTED_FIXED_SMART_TIP,
    SELECTED_PERCENTAGE,
    SELECTED_PERCENTAGE_SMART_TIP,
    CUSTOMIZED,
    NO_TIP_SELECTION_TYPE_FROM_BBPOS,
}

/**
 * The outcome of validating a tip configuration: fixed amounts or percentages, either of which
 * may be smart tips.
 */
sealed class TipConfigValidationResult

data class FixedAmountTips(val isSmartTip: Boolean) : TipConfigValidationResult()

data class PercentageTips(val isSmartTip: Boolean) : TipConfigValidationResult()

/**
 * The kind of tip selection that the BBPOS SDK reports.
 */
sealed interface BbposSdkTipSelectionType

data object FixedAmount : BbposSdkTipSelectionType

data object Percentage : BbposSdkTipSelectionType

data object Custom : BbposSdkTipSelectionType

data object Unknown : BbposSdkTipSelectionType

/**
 * The tip selection screen.
 */
class TippingSelectionModel
