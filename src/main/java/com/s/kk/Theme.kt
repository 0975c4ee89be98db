package com.s.kk

import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * The colours of the context's theme, one per [ThemeColor].
 */
class Theme(private val context: Context) {
  fun colorOrNull(color: ThemeColor): Int? =
    try {
      context.getColor(color.colorRes)
    } catch (e: Resources.NotFoundException) {
      null
    }

  fun color(color: ThemeColor): Int = context.getColor(color.colorRes)
}

/**
 * Views that repaint when the theme changes.
 */
interface ThemeAware {
  fun onThemeChanged(theme: Theme)
}

object ThemeProvider {
  /**
   * A view has a theme only while attached to a window.
   */
  fun findTheme(view: View): Theme? = if (view.isAttachedToWindow) Theme(view.context) else null
}
