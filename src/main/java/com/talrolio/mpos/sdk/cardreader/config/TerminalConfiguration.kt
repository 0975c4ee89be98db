package com.talrolio.mpos.sdk.cardreader.config

import com.support.util.ObjectFormatter

/**
 * Holds the terminal settings, with every field nullable. The last five have defaults, so callers
 * may pass only the first five.
 */
data class TerminalConfiguration(
    val countryCode: String?,
    val capabilities: TerminalCapabilitiesQualifiers?,
    val terminalType: TerminalType?,
    val terminalId: String?,
    val applicationVersionNumber: String?,
    val exceptionFile: List<String>? = emptyList(),
    val valueAddedTax1: String? = null,
    val valueAddedTax2: String? = null,
    val merchantCategoryCode: String? = null,
    val merchantNameAndLocation: String? = null
) {
    /**
     * Replaces the generated string with the output of ObjectFormatter. Equals, hashCode and copy
     * are still generated by the data class.
     */
    override fun toString(): String {
        return ObjectFormatter.format(this)
    }
}
