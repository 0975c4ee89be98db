/*
 * Shows a fixed list of headers and payment methods, giving each kind its own view type and
 * holder, and reports the PaymentMethodType of a tapped payment row. getItemViewType,
 * buildViewHolder and bindItem must agree on the mapping from kind to type, because binding casts
 * each item to the kind its holder expects.
 */
package com.app.paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stripe.stripeterminal.external.models.PaymentMethodType

internal class ItemAdapter(
    private val items: List<PaymentMethodListItem>,
    private val onPaymentMethodSelected: (PaymentMethodType) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PAYMENT_METHOD_ITEM_VIEW_TYPE = 0
        const val HEADER_VIEW_TYPE = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from buildViewHolder, so each one is a BaseViewHolder.
        bindItem(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return buildViewHolder(parent, viewType)
    }

    // Factory method to create view holders
    fun buildViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            PAYMENT_METHOD_ITEM_VIEW_TYPE -> {
                val binding = com.app.databinding.PaymentMethodItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PaymentMethodViewHolder(binding).apply {
                    // Only payment rows get a listener, and the position is read when the row is
                    // tapped.
                    itemView.setOnClickListener {
                        onItemClicked(bindingAdapterPosition)
                    }
                }
            }

            HEADER_VIEW_TYPE -> {
                val itemBinding = com.app.databinding.PaymentMethodHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(itemBinding)
            }

            else -> {
                // Any type that getItemViewType does not produce throws IllegalStateException.
                error("Invalid view type: $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PaymentMethodItem -> PAYMENT_METHOD_ITEM_VIEW_TYPE
        is HeaderItem -> HEADER_VIEW_TYPE
    }

    override fun getItemCount(): Int = items.size

    // Bind data to view holders
    fun bindItem(vh: BaseViewHolder, index: Int) {
        // A header holder given a payment item, or the reverse, would throw ClassCastException
        // here.
        when (vh) {
            is HeaderViewHolder -> vh.bind(items[index] as HeaderItem)
            is PaymentMethodViewHolder -> vh.bind(items[index] as PaymentMethodItem)
        }
    }

    fun onItemClicked(adapterPosition: Int) {
        // Skips NO_POSITION and positions past the end; a header at that position is dropped by
        // the as? cast.
        if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < items.size) {
            (items[adapterPosition] as? PaymentMethodItem)?.let { action ->
                onPaymentMethodSelected(action.paymentMethodType)
            }
        }
    }
}
