package com.ui.components

import android.content.res.ColorStateList
import android.view.View
import com.s.kk.Theme
import com.s.kk.ThemeProvider

internal typealias ThemeColor = com.s.kk.ThemeColor

/**
 * The colours of the context's theme, as plain colours or per-state lists.
 */
internal class ComponentTheme(private val theme: Theme) {
  fun resolveColor(color: ThemeColor): Int? = theme.colorOrNull(color)

  fun colorStateList(color: ThemeColor): ColorStateList? = resolveColor(color)?.let { ColorStateList.valueOf(it) }

  /**
   * One entry per state, in map order; a state without an alpha is opaque. Null when a colour
   * does not resolve.
   */
  fun stateColorList(colors: Map<ViewState, ThemeColor>, alphas: Map<ViewState, Float> = emptyMap()): ColorStateList? {
    val states = colors.keys.map { it.states }.toTypedArray()
    val values = colors.map { (state, color) ->
      val resolved = resolveColor(color) ?: return null
      resolved.withAlpha(((alphas[state] ?: 1.0f) * 255).toInt())
    }
    return ColorStateList(states, values.toIntArray())
  }
}

/**
 * The colour with its alpha replaced (0 to 255).
 */
internal fun Int.withAlpha(alpha: Int): Int = (this and 0x00FFFFFF) or (alpha.coerceIn(0, 255) shl 24)

internal interface Themeable {
  fun updateTheme(theme: ComponentTheme)
}

/**
 * A view has a theme only while attached to a window, as for [ThemeProvider.findTheme].
 */
internal fun View.findTheme(): ComponentTheme? = ThemeProvider.findTheme(this)?.let(::ComponentTheme)
