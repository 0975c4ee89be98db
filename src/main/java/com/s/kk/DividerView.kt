/*
 * Draws a full-width horizontal line one density unit tall and colors its background with the
 * theme's Base3 color when the theme has one.
 */
package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A 1dp horizontal line
 */
class DividerView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {
  constructor(context: Context) : this(context, null)

  private val divider = View(context, attrs)

  init {
    val dimenFloat = resources.displayMetrics.density
    // Truncating to Int means a density of 2.75 gives a 2px line.
    val dimenInt = dimenFloat.toInt()

    divider.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimenInt)

    addView(divider)
  }

  override fun onThemeChanged(theme: Theme) {
    theme.colorOrNull(ThemeColor.Base3)?.let {
      divider.setBackgroundColor(it)
    }
  }
}
