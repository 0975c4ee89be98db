/*
 * Supplies a payment method's label, color and optional icon from one of two backings: resource
 * ids resolved against a Context, or values held in memory with the icon as encoded image bytes.
 * Callers pass a Context to each method, and neither implementation keeps state between calls.
 */
package com.app.paymentmethods

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import com.app.common.iconFromResource
import okio.ByteString

/**
 * Label, color and icon of a payment method
 */
internal sealed interface IconSource {

    fun getLabel(context: Context): String

    /**
     * Get the color of this source
     */
    fun createColorStateList(context: Context): ColorStateList

    /**
     * Get the actual icon, if any
     */
    fun createIcon(context: Context): Icon?

    /**
     * Implementation for On Device icon resources
     */
    data class OnDeviceResources(
        private val label: com.app.paymentmethods.PaymentMethodLabel,
        private val iconRes: Int?,
        private val colorRes: Int
    ) : IconSource {
        override fun getLabel(context: Context): String {
            return label.resolve(context)
        }

        override fun createColorStateList(context: Context): ColorStateList {
            // Throws if colorRes does not name a color resource.
            return context.getColorStateList(colorRes)
        }

        override fun createIcon(context: Context): Icon? {
            // A null iconRes gives no icon, as does a resource that yields no drawable.
            return iconRes?.let { iconId ->
                iconFromResource(context, iconId)
            }
        }
    }

    /**
     * Implementation for asset packs carrying raw icon bytes
     */
    data class LuxePaymentMethodAssets(
        private val label: accessories.LuxeLabel,
        private val icon : ByteString?,
        private val color: Int
    ) : IconSource {
        override fun getLabel(context: Context): String {
            return label.resolve(context)
        }

        override fun createColorStateList(context: Context): ColorStateList {
            // Uses one color for every view state.
            return ColorStateList.valueOf(color)
        }

        override fun createIcon(context: Context): Icon? {
            // No bytes means no icon; otherwise the full array, from offset 0 through its size, is
            // handed over as image data.
            val imageBytes = icon?.toByteArray() ?: return null
            return Icon.createWithData(imageBytes, 0, imageBytes.size)
        }

        override fun toString(): String =
            "LuxePaymentMethodAssets(label=$label, icon=$icon, colorInt=$color)"
    }
}
