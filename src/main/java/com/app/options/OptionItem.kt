/*
 * Sealed list entry for OptionAdapter carrying a UiText label; IndexedLabel also records an index.
 */
package com.app.options

sealed interface OptionItem {
    val option: com.app.common.UiText

    data class IndexedLabel(
        override val option: com.app.common.UiText,
        val index: Int
    ): OptionItem {
        override fun toString(): String = "Application(label=$option, index=$index)"
    }
}
