package com.app.paymentmethods

import android.content.res.ColorStateList

/**
 * Formats the default color of a ColorStateList as a 6-digit color hex string
 */
fun toHex(list: ColorStateList): String {
    // Masking drops the alpha byte, e.g. 0x80FF0000 gives "#FF0000".
    return String.format("#%06X", 0xFFFFFF and list.defaultColor)
}
