/*
 * Data class holding one nullable FciTemplate typed on SdkContext; equality and hashing compare
 * only that template.
 */
package com.s.af

import com.s.p.SdkContext
import com.s.p.FciTemplate

data class SelectPPSEResponseContent(
    val fciTemplate: FciTemplate<SdkContext>?
)
