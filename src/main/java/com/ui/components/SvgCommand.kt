/*
 * Defines the two SVG path commands, move-to and line-to, each holding its letter.
 */
package com.ui.components

sealed class SvgCommand private constructor(private val command: String) {

    object MoveTo : SvgCommand("M")

    object LineTo : SvgCommand("L")
}
