/*
 * A FrameLayout that paints its background from a ComponentTheme and passes that theme to every
 * Themeable view beneath it. updateTheme caches the theme. Each background setter then repaints at
 * once, using the cached theme or findTheme. A state-list drawable takes precedence over the
 * colour, which can be tinted into rounded-corner drawables or set as a plain colour. After
 * painting, the theme is pushed down the whole child tree.
 */
package com.ui.components

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.stripe.cots.R
import kotlin.sequences.Sequence

internal class ThemeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), Themeable {

    internal var cachedStripeTheme: ComponentTheme? = null

    /**
     * Unlike the corner flags, this setter repaints even when the value is unchanged.
     */
    var applyTranslucencyToBackground: Boolean = false
        set(value) {
            field = value
            resolveTheme()?.let { applyBackground(it) }
        }

    var roundAllCorners: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                resolveTheme()?.let { applyBackground(it) }
            }
        }

    var roundTopCorners: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                resolveTheme()?.let { applyBackground(it) }
            }
        }

    /**
     * When non-null, this drawable is used as the background as is, and the colour, translucency
     * and corner flags are ignored.
     */
    var backgroundThemeColorStateListDrawable: StateListDrawable? = null
        set(value) {
            field = value
            resolveTheme()?.let { applyBackground(it) }
        }

    var backgroundThemeColor: ThemeColor? = null
        set(value) {
            field = value
            resolveTheme()?.let { applyBackground(it) }
        }

    /**
     * If there is neither a cached theme nor a found one, setters only store the value, and
     * painting waits for the next updateTheme.
     */
    private fun resolveTheme(): ComponentTheme? =
        cachedStripeTheme ?: findTheme()

    /**
     * Assigning here runs the setter; cachedStripeTheme is still null, so it tries findTheme.
     */
    init {
        if (attrs != null) {
            backgroundThemeColor = ThemeAttributes(context, attrs).themeColor(
                R.styleable.StripeThemeLayout,
                R.styleable.StripeThemeLayout_backgroundThemeColor,
            )
        }
    }

    /**
     * The cache is filled first so that later setter calls repaint with this same theme.
     */
    override fun updateTheme(stripeTheme: ComponentTheme) {
        cachedStripeTheme = stripeTheme
        applyBackground(stripeTheme)
    }

    private fun applyBackground(stripeTheme: ComponentTheme) {
        backgroundThemeColorStateListDrawable?.let {
            background = it
        } ?: run {
            // A missing colour falls back to Base1; if the theme can't resolve it, no background
            // is set, but children are still themed.
            val backgroundColor = backgroundThemeColor ?: ThemeColor.Base1
            stripeTheme.resolveColor(backgroundColor)?.let {
                // Translucency uses alpha 50 in place of the opaque 255.
                val backgroundColorInt = it.withAlpha(
                    if (applyTranslucencyToBackground) 50 else 255
                )
                // roundAllCorners wins when both flags are true; if the drawable can't be loaded,
                // the previous background stays.
                when {
                    roundAllCorners -> {
                        ContextCompat.getDrawable(context, R.drawable.rounded_corners_all_background)?.let { drawable ->
                            drawable.setTint(backgroundColorInt)
                            background = drawable
                        }
                    }
                    roundTopCorners -> {
                        ContextCompat.getDrawable(context, R.drawable.rounded_corners_background)?.let { drawable ->
                            drawable.setTint(backgroundColorInt)
                            background = drawable
                        }
                    }
                    else -> {
                        setBackgroundColor(backgroundColorInt)
                    }
                }
            }
        }

        // Runs on every path, including the drawable one, so children always get the theme.
        applyThemeToChildren(children, stripeTheme)
    }

    /**
     * The walk is depth-first. A Themeable child gets updateTheme before its own children are
     * visited, so children of a nested ThemeLayout receive the theme twice: once from it and once
     * from this walk.
     */
    private fun applyThemeToChildren(children: Sequence<View>, stripeTheme: ComponentTheme) {
        children.forEach { child ->
            if (child is Themeable) {
                child.updateTheme(stripeTheme)
            }
            (child as? ViewGroup)?.let { viewGroup ->
                applyThemeToChildren(viewGroup.children, stripeTheme)
            }
        }
    }

    companion object
}
