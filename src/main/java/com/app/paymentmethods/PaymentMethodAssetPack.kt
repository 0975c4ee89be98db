/*
 * Describes a payment method's name, optional description, icon and color, either as resource ids
 * or as in-memory values with icon bytes. Each variant converts only its name into the UiText used
 * as a selection option.
 */
package com.app.paymentmethods

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import okio.ByteString

internal sealed interface PaymentMethodAssetPack {

    fun toSelectionOption(): com.app.common.UiText

    data class OnDeviceResources(@StringRes val nameRes: Int,
                       @StringRes val descriptionRes: Int?,
                       @DrawableRes val iconRes: Int,
                       @ColorRes val colorRes: Int) : PaymentMethodAssetPack {

        override fun toSelectionOption(): com.app.common.UiText {
            // Wraps just the name string resource.
            return accessories.ResourceLabel(nameRes)
        }
    }

    data class LuxePaymentMethodAssetPack(val name: String,
                     val description: String?,
                     val icon: ByteString,
                     val color: Int) : PaymentMethodAssetPack {

        override fun toSelectionOption(): com.app.common.UiText {
            return com.app.paymentmethods.LuxePayWithMessage(name)
        }
    }
}
