package com.stripe.core.bbpos.mappers

import com.stripe.bbpos.sdk.ManualPanEntryOption

/**
 * With every option on, the bits read 110111, which is 0x37. Leading zeros are dropped, so
 * requirePan alone yields "1".
 */
const val ALL_MAN_PAN_ENTRY_OPTIONS_ON = "37"

// Builds a six-bit flag string and returns it as an upper-case hex value
fun ManualPanEntryOption.convertToHexString() =
    (
        "${if (showExpiryDateInClearText) '1' else '0'}" +
            "${if (showPanFirstSixDigitsInClearText) '1' else '0'}" +
            "0" +
            "${if (requireCvv) '1' else '0'}" +
            "${if (requireExpiryDate) '1' else '0'}" +
            "${if (requirePan) '1' else '0'}"
        ).toInt(radix = 2).toString(radix = 16).uppercase()
