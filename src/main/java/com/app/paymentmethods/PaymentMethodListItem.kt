/*
 * Models the rows of the payment method list and binds them to their views.
 * PaymentMethodViewHolder takes a PaymentMethodItem's IconSource and draws the label text, the
 * label colours and the icon from it. HeaderViewHolder resolves the text of its item against the
 * view's context through UiText. The label classes extend UiText with a string resource id.
 */
package com.app.paymentmethods

import android.content.res.ColorStateList
import com.app.common.UiText
import com.stripe.cots.R
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * A row of the payment method list: a section header or a payment method.
 */
internal sealed interface PaymentMethodListItem

internal data class PaymentMethodItem(
    val paymentMethodType: PaymentMethodType,
    val iconSource: IconSource,
) : PaymentMethodListItem

internal data class PaymentMethodLabel(val resId: Int) : UiText(resId)

internal data class PaymentMethodSectionLabel(val resId: Int) : UiText(resId)

/**
 * name becomes the format argument, so resolve yields context.getString(pay_with, name).
 */
internal data class LuxePayWithMessage(val name: String) : UiText(R.string.pay_with, name)

internal class PaymentMethodViewHolder(
    private val binding: com.app.databinding.PaymentMethodItemBinding
) : BaseViewHolder(binding.root) {
    fun bind(item: PaymentMethodItem) {
        val context = itemView.context
        binding.paymentMethodLabel.text = item.iconSource.getLabel(context)
        // A ColorStateList lets the label's colour follow view states such as enabled or pressed,
        // which a single colour would not.
        val colors: ColorStateList = item.iconSource.createColorStateList(context)
        binding.paymentMethodLabel.setTextColor(colors)
        binding.paymentMethodIcon.setImageIcon(item.iconSource.createIcon(context))
    }
}

internal class HeaderViewHolder(
    private val binding: com.app.databinding.PaymentMethodHeaderBinding
) : BaseViewHolder(binding.root) {
    fun bind(item: HeaderItem) {
        binding.paymentMethodHeaderText.text = item.item.resolve(itemView.context)
    }
}
