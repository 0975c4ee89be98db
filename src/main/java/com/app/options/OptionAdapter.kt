/*
 * Shows a list of OptionItem entries as buttons and reports the tapped item through
 * onOptionSelected. updateItems diffs the current list against the new one and swaps it in, and
 * clicks map the holder's live adapter position back into that same list.
 */
package com.app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.OptionItemBinding
import com.app.common.ListDiffCallback

class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    var onOptionSelected: (OptionItem) -> Unit = {}

    private var items: List<OptionItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = OptionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        // The listener is set once per holder and reads the position at click time, so it still
        // points at the right item after items shift.
        return OptionViewHolder(binding).also { viewHolder ->
            viewHolder.binding.optionButton.setOnClickListener {
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Items are replaced before dispatch because the notify calls it triggers may rebind rows, and
     * binding reads items.
     */
    fun updateItems(newItems: List<OptionItem>) {
        val diffResult = DiffUtil.calculateDiff(
            ListDiffCallback(oldList = items, newList = newItems), true
        )

        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun onItemClicked(position: Int) {
        onOptionSelected(items[position])
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    class OptionViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: OptionItem, index: Int) {
            binding.optionButton.text = option.option.resolve(itemView.context)

            // Labelled by row position; for example, the third row becomes item_button2.
            binding.optionButton.contentDescription = "item_button$index"
        }
    }
}
