package com.sdk.usagecontrol

import com.sdk.restrictionsdata.ApplicationUsageControl

/** What a type-specific usage check reads: the card's usage control and whether the card is domestic. */
class UsageCheckInput(val usageControl: ApplicationUsageControl, val domestic: Boolean) {

    /** Valid for domestic or international goods or services, as the card is domestic or not. */
    fun goodsOrServicesAllowed(): Boolean =
        if (domestic) usageControl.sixthFlag || usageControl.fourthFlag
        else usageControl.fifthFlag || usageControl.thirdFlag
}
