package com.ui.components

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

/**
 * A themed container around an inner button; the theme is applied once a theme is found.
 */
internal abstract class ButtonBase(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Themeable {
  protected val attributes = ThemeAttributes(context, attrs)

  fun applyTheme() {
    findTheme()?.let { updateTheme(it) }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applyTheme()
  }
}

/**
 * A button that keeps the animator of its running press animation.
 */
internal interface AnimatedButton {
  val materialButton: Button

  fun getAnimator(): ValueAnimator?

  fun setCurrentAnimator(animator: ValueAnimator?)

  fun cancelCurrentAnimator() {
    getAnimator()?.cancel()
    setCurrentAnimator(null)
  }
}
