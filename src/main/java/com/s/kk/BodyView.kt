/*
 * Renders themed body text in an inflated TextView and turns "link"-valued Annotation spans in
 * spanned text into clickable, optionally colored spans. Styling attributes are read once in init,
 * while text, hint and theme colors can change later. Each theme change stores the theme's
 * Secondary color as the link color and re-runs applyText, so links are colored only after a theme
 * arrives. Clicks reach the listener set through setLinkClickListener.
 */
package com.s.kk

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sdk.databinding.BodyViewBinding
import com.stripe.cots.R

internal class BodyView(
  context: Context,
  attributeSet: AttributeSet?,
) : BaseView(context, attributeSet) {
  private val binding: BodyViewBinding = BodyViewBinding.inflate(LayoutInflater.from(context), this)

  /**
   * No-op default, so link clicks made before a listener is set are ignored.
   */
  private var linkClickListener = LinkClickListener { _, _ -> }

  var text: CharSequence? = null
    set(value) {
      field = value

      applyText(value)
    }

  var hint: CharSequence? = null
    set(value) {
      field = value

      updateHint(value)
    }

  /**
   * Delegated through themedColor, so assigning a different value re-runs onThemeChanged whenever
   * a theme is found.
   */
  var textColor: ThemeColor by themedColor(R.styleable.StripeBodyView, R.styleable.StripeBodyView_textThemeColor, ThemeColor.Base7)

  var hintColor: ThemeColor by themedColor(R.styleable.StripeBodyView, R.styleable.StripeBodyView_hintThemeColor, ThemeColor.Base6)

  // Color applied to link annotations, taken from the theme
  private var linkColor: Int? = null

  constructor(context: Context) : this(context, null)

  init {
    text = attributes.getTextAttr(android.R.attr.text)
    hint = attributes.getTextAttr(android.R.attr.hint)

    // -1 marks an absent attribute and leaves the layout's own gravity in place; textSize and
    // maxLines below use the same marker.
    attributes.getIntAttr(android.R.attr.gravity, -1)
      .takeIf { it != -1 }
      ?.let { gravity ->
        binding.bodyText.gravity = gravity
      }

    val textSize = attributes.getDimensionAttr(android.R.attr.textSize, -1)
    if (textSize != -1) {
      binding.bodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    if (attributes.getBooleanAttr(R.attr.autoSize, false)) {
      binding.bodyText.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
      // With autoSize set and no maxLines attribute this is 1, so auto-sized text fits one line;
      // the maxLines block below then sets the same value when the attribute exists.
      binding.bodyText.maxLines = attributes.getIntAttr(R.attr.maxLines, 1)
    }

    attributes.getIntAttr(R.attr.maxLines, -1)
      .takeIf { it != -1 }
      ?.let { maxLines ->
        binding.bodyText.maxLines = maxLines
      }

    // Default to no ellipsization
    binding.bodyText.ellipsize =
      when {
        attributes.getBooleanAttr(R.attr.ellipsize, false) -> TextUtils.TruncateAt.END
        else -> null
      }

    // Default to NOT using medium font
    if (attributes.getBooleanAttr(R.attr.useMediumFont, false)) {
      binding.bodyText.typeface = resources.getFont(R.font.inter_medium)
    }
  }

  private fun applyText(text: CharSequence?) {
    // Only spanned text can carry annotations. A SpannedString is immutable, so it is copied into
    // a SpannableString before spans are added, and plain text clears the movement method so no
    // link handling remains.
    if (text is SpannableString) {
      binding.bodyText.text = applyLinks(text)
      binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
    } else if (text is SpannedString) {
      binding.bodyText.text = applyLinks(SpannableString(text))
      binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
    } else {
      binding.bodyText.text = text
      binding.bodyText.movementMethod = null
    }

    binding.bodyText.requestLayout()
  }

  private fun updateHint(value: CharSequence?) {
    binding.bodyText.hint = value
  }

  private fun applyLinks(text: SpannableString): SpannableString {
    // Annotation positions are read from an immutable snapshot while the new spans are added to
    // text in place, and that same object is returned.
    val spanned = SpannedString.valueOf(text)

    // The index counts only matching annotations, in getSpans order, so with two "link"
    // annotations the listener receives positions 0 and 1.
    spanned.getSpans(0, spanned.length, Annotation::class.java)
      ?.toList()
      .orEmpty()
      .filter { it.value == "link" }
      .forEachIndexed { index, annotation ->
        text.setSpan(
          LinkSpan(index, annotation.value),
          spanned.getSpanStart(annotation),
          spanned.getSpanEnd(annotation),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Before the first onThemeChanged, linkColor is null, so links keep the normal text color.
        linkColor?.let {
          text.setSpan(
            ForegroundColorSpan(it),
            spanned.getSpanStart(annotation),
            spanned.getSpanEnd(annotation),
            0,
          )
        }
      }

    return text
  }

  fun setLinkClickListener(linkClickListener: LinkClickListener) {
    this.linkClickListener = linkClickListener
  }

  override fun onThemeChanged(theme: Theme) {
    // A null from colorOrNull leaves the previous color in place.
    theme.colorOrNull(textColor)?.let {
      binding.bodyText.setTextColor(it)
    }

    theme.colorOrNull(hintColor)?.let {
      binding.bodyText.setHintTextColor(it)
    }

    linkColor = theme.colorOrNull(ThemeColor.Secondary)

    // Rebind the text so links pick up the new theme
    applyText(text)
  }

  companion object

  fun interface LinkClickListener {
    fun onLinkClicked(
      position: Int,
      value: String,
    )
  }

  private inner class LinkSpan(
    private val position: Int,
    private val value: String,
  ) : ClickableSpan() {
    override fun onClick(widget: View) {
      linkClickListener.onLinkClicked(position, value)
    }

    override fun updateDrawState(textPaint: TextPaint) {
      // The paint is not given a link color here, so link color comes only from the
      // ForegroundColorSpan added in applyLinks.
      textPaint.isUnderlineText = false
    }
  }
}
