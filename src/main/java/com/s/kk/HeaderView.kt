/*
 * Shows header text in an inflated TextView. Its text appearance, gravity, auto-sizing,
 * ellipsizing and line limit come from the view's attributes, which are read once at construction,
 * and its color follows the theme through textColor. When ellipsizing is on, setting text requests
 * a layout, and onMeasure recomputes maxLines from the height available so the text ends in an
 * ellipsis instead of overflowing.
 */
package com.s.kk

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.sdk.databinding.HeaderBinding
import com.stripe.cots.R
import kotlin.properties.Delegates

/**
 * A default header [TextView]
 */
class HeaderView internal constructor(context: Context, attributeSet: AttributeSet?) : BaseView(context, attributeSet) {
  private val binding: HeaderBinding = HeaderBinding.inflate(LayoutInflater.from(context), this)
  private val textView = binding.headerText

  private val autoSize: Boolean =
    attributes.getBooleanAttrFromArray(
      R.styleable.StripeHeader,
      R.styleable.StripeHeader_autoSize,
      false,
    )
  private val ellipsize: Boolean =
    attributes.getBooleanAttrFromArray(
      R.styleable.StripeHeader,
      R.styleable.StripeHeader_ellipsize,
      false,
    )
  /**
   * Integer.MAX_VALUE marks an unset attribute, and resolveMaxLines relies on that marker.
   */
  private val maxLines: Int =
    attributes.getIntAttrFromArray(
      R.styleable.StripeHeader,
      R.styleable.StripeHeader_maxLines,
      Integer.MAX_VALUE,
    )

  /**
   * The callback also runs for the assignment in init, so the attribute text is shown at
   * construction.
   */
  var text: CharSequence? by Delegates.observable(null) { _, _, newValue ->
    textView.text = newValue

    if (ellipsize) {
      requestLayout()
    }
  }

  /**
   * Defaults to [ThemeColor.Base9] unless set
   */
  var textColor: ThemeColor by themedColor(R.styleable.StripeHeader, R.styleable.StripeHeader_textThemeColor, ThemeColor.Base9)

  init {
    // Default to the text attribute
    text = attributes.getTextAttr(android.R.attr.text)

    applyTextAppearance()

    // Auto-sizing shrinks the text to fit its bounds, limited to the resolved line count.
    if (autoSize) {
      textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
      textView.maxLines = resolveMaxLines()
    }

    // Default to no ellipsization
    textView.ellipsize =
      when {
        ellipsize -> TextUtils.TruncateAt.END
        else -> null
      }
  }

  fun setTypeface(
    @FontRes fontRes: Int,
  ) {
    textView.typeface = ResourcesCompat.getFont(context, fontRes)
  }

  private fun applyTextAppearance() {
    val textAppearance =
      attributes.getResourceIdAttrFromArray(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_textAppearance,
        R.style.Stripe_UiComponents_TextAppearance_Header_Default,
      )
    // The default header style is used when no textAppearance attribute is set.
    TextViewCompat.setTextAppearance(textView, textAppearance)

    attributes.getIntAttr(android.R.attr.gravity, -1)
      .takeIf { it != -1 }
      ?.let { gravity ->
        textView.gravity = gravity
      }
  }

  override fun onThemeChanged(theme: Theme) {
    textView.setTextColor(theme.color(textColor))
  }

  companion object {}

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {
    if (ellipsize) {
      // Dynamically update TextView maxLine to be responsive to height changes
      val maxLines = resolveMaxLines()

      val height =
        when (View.MeasureSpec.getMode(heightMeasureSpec)) {
          View.MeasureSpec.AT_MOST,
          View.MeasureSpec.EXACTLY,
          -> View.MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
          else -> Integer.MAX_VALUE
        }

      // Example: an EXACTLY spec of 200 with 10 padding at top and bottom and a line height of 30
      // gives 180 / 30 = 6 lines, capped by maxLines. An UNSPECIFIED spec or a result of zero
      // lines leaves maxLines unchanged.
      if (textView.lineHeight > 0 && height < Integer.MAX_VALUE) {
        val availableLines = (height / textView.lineHeight)
        if (availableLines > 0) {
          textView.maxLines = Math.min(availableLines, maxLines)
        }
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  /**
   * With no maxLines attribute, auto-sized text resolves to 1 line and other text to no limit.
   */
  private fun resolveMaxLines(): Int =
    when {
      maxLines != Integer.MAX_VALUE -> maxLines
      // Auto-sized text defaults to a single line unless maxLines is specified
      autoSize -> 1
      else -> Integer.MAX_VALUE
    }
}
