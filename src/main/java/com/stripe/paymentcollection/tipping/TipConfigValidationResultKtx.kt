package com.stripe.paymentcollection.tipping

import com.stripe.hardware.tipping.BbposSdkTipSelectionType
import com.stripe.hardware.tipping.Custom
import com.stripe.hardware.tipping.FixedAmount
import com.stripe.hardware.tipping.FixedAmountTips
import com.stripe.hardware.tipping.Percentage
import com.stripe.hardware.tipping.PercentageTips
import com.stripe.hardware.tipping.TipConfigValidationResult
import com.stripe.hardware.tipping.TippingSelectionType
import com.stripe.hardware.tipping.Unknown

/**
 * Compute the physical tipping selection type of the given BBPOS tip config.
 *
 * @param bbposSdkTipSelectionType The tip selection type informed by the BBPOS SDK
 * @return The [TippingSelectionType] computed based on the provided [TipConfigValidationResult]
 */
fun TipConfigValidationResult.determineTipSelectionType(
    bbposSdkTipSelectionType: BbposSdkTipSelectionType
): TippingSelectionType {
    // Only FixedAmountTips and PercentageTips carry a smart-tip flag. Any other validation result
    // counts as not smart.
    val isSmartTip =
        when (this) {
            is FixedAmountTips -> this.isSmartTip
            is PercentageTips -> this.isSmartTip
            else -> false
        }
    // This when has no else branch, so a new BbposSdkTipSelectionType value fails to compile here
    // until it is mapped. Unknown and Custom ignore the smart-tip flag.
    return when (bbposSdkTipSelectionType) {
        FixedAmount -> {
            if (isSmartTip) TippingSelectionType.SELECTED_FIXED_SMART_TIP
            else TippingSelectionType.SELECTED_FIXED
        }
        Percentage -> {
            if (isSmartTip) TippingSelectionType.SELECTED_PERCENTAGE_SMART_TIP
            else TippingSelectionType.SELECTED_PERCENTAGE
        }
        Unknown -> TippingSelectionType.NO_TIP_SELECTION_TYPE_FROM_BBPOS
        Custom -> TippingSelectionType.CUSTOMIZED
    }
}
