package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R

/**
 * Provides common setup for Buttons
 */
internal sealed class ButtonBase(
  context: Context,
  attributeSet: AttributeSet?,
) : BaseView(context, attributeSet) {
  /**
   * Return the inner View which controls this Button
   */
  abstract fun button(): Button

  protected fun applyButtonAttributes() {
    val enabled = attributes.getBooleanAttr(android.R.attr.enabled, true)
    val text = attributes.getTextAttr(android.R.attr.text)

    // Apply to self
    isClickable = true
    isEnabled = enabled

    // Apply to internal button
    button().isClickable = false // false because real container is clickable
    // The inner button only mirrors the enabled state for its look; the container takes the
    // clicks.
    button().isEnabled = enabled

    // Restore text if not manually set
    if (button().text.isNullOrBlank()) {
      button().text = text
    }

    // Apply override corner radius if present
    (button() as? MaterialButton)?.let {
      val cornerRadius = attributes.getDimensionAttr(R.attr.cornerRadius, -1)

      // -1 marks an absent attribute, so an explicit radius of -1px cannot be applied.
      if (cornerRadius != -1) {
        it.cornerRadius = cornerRadius
      }
    }
  }

  /**
   * Convenience setter for setting Text on View
   */
  fun setText(@StringRes text: Int) {
    button().setText(text)
  }

  /**
   * Convenience setter for setting Text on View
   */
  fun setText(text: CharSequence?) {
    button().text = text
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)

    // Keeps the inner button's disabled look in step after construction, not just from XML.
    button().isEnabled = enabled
  }
}
