package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base View to be used by all other Views to provide automatic theme change handling and [ViewAttributes] access
 */
abstract class BaseView(
  context: Context,
  attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet), ThemeAware {
  constructor(context: Context) : this(context, null)

  /**
   * Lazy so subclass property initializers can read attributes during construction.
   */
  val attributes: ViewAttributes by lazy {
    ViewAttributes(context, attributeSet)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // A theme is only found once attached, so the first onThemeChanged comes here, not from the
    // constructor.
    currentTheme()?.let {
      onThemeChanged(it)
    }
  }

  private fun currentTheme(): Theme? = ThemeProvider.findTheme(this)

  /**
   * Observable theme colors which notify this View on color change
   */
  fun themedColor(
    attrs: IntArray,
    index: Int,
    default: ThemeColor,
  ): ReadWriteProperty<Any?, ThemeColor> = observable(attributes.getThemeColorAttrFromArray(attrs, index, default))

  /**
   * Will notify on property change
   */
  fun <T> observable(initialValue: T): ReadWriteProperty<Any?, T> =
    object : ObservableProperty<T>(initialValue) {
      override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
      ) {
        // Assigning the same color skips re-theming; before attach no theme is found and nothing
        // runs.
        if (oldValue != newValue) {
          currentTheme()?.let {
            onThemeChanged(it)
          }
        }
      }
    }
}
