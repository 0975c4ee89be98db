/*
 * A themed button view that wraps an inflated MaterialButton and reads its colours, icon, text
 * appearance, corners and padding from styled attributes while it is built. updateTheme turns the
 * stored theme colours into state colour lists for the background, text, icon and stroke.
 * setPressedState shrinks and disables the button while loading. The AnimatedButton part keeps one
 * animator slot, which is cleared when the view leaves the window.
 */
package com.ui.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R
import com.ui.databinding.ButtonBinding

internal class TextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ButtonBase(context, attrs), AnimatedButton {

    /**
     * Holds one animator at a time, set and read through setCurrentAnimator and getAnimator.
     */
    private var currentAnimator: ValueAnimator? = null
    private val binding: ButtonBinding

    val button: MaterialButton

    private val backgroundThemeColor: ThemeColor?
    private val textThemeColor: ThemeColor?
    private val strokeThemeColor: ThemeColor?
    private val strokeWidth: Int = attributes.attrDimension(R.attr.textButtonStrokeWidth, 0)

    override val materialButton: Button
        get() = button

    init {
        binding = ButtonBinding.inflate(LayoutInflater.from(context), this)
        button = binding.button
        backgroundThemeColor = attributes.themeColor(R.styleable.StripeTextButton, R.styleable.StripeTextButton_backgroundThemeColor)
        textThemeColor = attributes.themeColor(R.styleable.StripeTextButton, R.styleable.StripeTextButton_textThemeColor)
        strokeThemeColor = attributes.themeColor(R.styleable.StripeTextButton, R.styleable.StripeTextButton_strokeThemeColor)
        // The three theme colours and strokeWidth are set before this call, so anything it reaches
        // through updateTheme already sees them.
        @Suppress("LeakingThis")
        applyTheme()
        setIcon(attributes.drawableResource(R.styleable.StripeTextButton, R.styleable.StripeTextButton_icon))

        val textAlignment = attributes.integer(R.styleable.StripeTextButton, R.styleable.StripeTextButton_android_textAlignment)
        button.textAlignment = textAlignment

        val textAppearance = attributes.styleResource(R.styleable.StripeTextButton, R.styleable.StripeTextButton_textAppearance)
        // A value of 0 means no style resource was given, so the button keeps its own text
        // appearance.
        if (textAppearance != 0) {
            TextViewCompat.setTextAppearance(button, textAppearance)
        }
        // -1 marks an absent attribute and becomes null, so the MaterialButton keeps its default
        // radius; for example, 8 is applied as 8.
        val cornerRadius = attributes.attrDimension(R.attr.cornerRadius, -1).takeIf { it != -1 }
        cornerRadius?.let { button.cornerRadius = it }

        // One value is used for all four sides, overriding any padding the inflated layout set.
        val padding = attributes.attrDimension(android.R.attr.padding, 0)
        button.setPadding(padding, padding, padding, padding)

        val iconPadding = attributes.attrDimension(R.attr.iconPadding, 0)
        button.iconPadding = iconPadding

    }

    override fun getAnimator(): ValueAnimator? = currentAnimator

    /**
     * Replaces the stored animator without cancelling the old one.
     */
    override fun setCurrentAnimator(animator: ValueAnimator?) {
        currentAnimator = animator
    }

    fun setIcon(iconResourceId: Int) {
        button.setIconResource(iconResourceId)
    }

    /**
     * true marks the button pressed, disables it and scales it to 95% over 150 ms; false
     * re-enables it and scales it back to full size.
     */
    fun setPressedState(isLoading: Boolean) {
        button.isPressed = isLoading
        if (isLoading) {
            button.isEnabled = false
            button.animate()
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setDuration(150)
                .start()
        } else {
            button.isEnabled = true
            button.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(150)
                .start()
        }
    }

    override fun updateTheme(theme: ComponentTheme) {
        // The base colour is cleared and the ripple removed so that only the tint shows. The tint
        // maps the same colour to both states with factors 1.0 enabled and 0.6 disabled, and it is
        // set on both this view and the inner button.
        backgroundThemeColor?.let { color ->
            button.setBackgroundColor(Color.TRANSPARENT)
            button.rippleColor = null
            theme.stateColorList(
                mapOf(ViewState.Enabled to color, ViewState.Disabled to color),
                mapOf(ViewState.Enabled to 1.0f, ViewState.Disabled to 0.6f)
            )?.let { colorStateList ->
                backgroundTintList = colorStateList
                button.backgroundTintList = colorStateList
            }
        }

        // With no text colour attribute, the text falls back to Secondary when enabled and Base6
        // when disabled.
        val textColor = if (textThemeColor != null) {
            theme.stateColorList(
                mapOf(ViewState.Enabled to textThemeColor, ViewState.Disabled to textThemeColor),
                mapOf(ViewState.Enabled to 1.0f, ViewState.Disabled to 0.6f)
            )
        } else {
            theme.stateColorList(mapOf(
                ViewState.Enabled to ThemeColor.Secondary,
                ViewState.Disabled to ThemeColor.Base6,
            ))
        }
        // The same list tints the icon, so the icon always follows the text colour.
        textColor?.let { colorStateList ->
            button.setTextColor(colorStateList)
            button.iconTint = colorStateList
        }

        // The stroke colour is set only when a stroke colour attribute exists, but the width below
        // is applied every time.
        strokeThemeColor?.let { color ->
            theme.colorStateList(color)?.let { it ->
                button.strokeColor = it
            }
        }
        button.strokeWidth = strokeWidth
    }

    /**
     * Calls the superclass first and then cancels the tracked animator.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCurrentAnimator()
    }
}
