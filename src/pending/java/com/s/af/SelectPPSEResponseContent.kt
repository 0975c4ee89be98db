package com.s.af

import com.s.p.SdkContext
import com.s.tlv.Template

/**
 * The FCI template is nullable, so readers must handle a response without one.
 */
data class SelectPPSEResponseContent(
    val fciTemplate: Template<SdkContext>?
)
