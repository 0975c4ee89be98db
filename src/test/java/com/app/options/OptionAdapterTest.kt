/*
 * Tests the option adapter inside a RecyclerView under Robolectric. updateItems fills the rows,
 * and each row's button shows its label and a content description. A click on a button reports
 * that row's item through onOptionSelected, and a later update is diffed into removal and
 * insertion notifications. The second test clicks a holder that no list has bound and expects no
 * selection.
 */
package com.app.options

import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.stripe.cots.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptionAdapterTest {
    private fun option(label: String, index: Int) =
        OptionItem.IndexedLabel(MemorySampler.SelectionOption(label), index)

    /**
     * Finds the option button in the given child row; the !! fails the test at once if that row
     * has no such button.
     */
    private fun RecyclerView.button(row: Int): Button = getChildAt(row).findViewById<Button>(R.id.optionButton)!!

    @Test
    fun bindsRowsReportsClicksAndDiffsUpdates() {
        val adapter = OptionAdapter()
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.adapter = adapter
        val visa = option("Visa", 0)
        val mastercard = option("Mastercard", 1)
        adapter.updateItems(listOf(visa, mastercard))

        assertEquals(2, list.childCount)
        assertEquals("Visa", list.button(0).text.toString())
        // The second row's button is described as item_button1.
        assertEquals("item_button1", list.button(1).contentDescription)

        var selected: OptionItem? = null
        adapter.onOptionSelected = { selected = it }
        // Clicking the second row's button hands the callback the same item that was put at index
        // 1.
        list.button(1).performClick()
        assertEquals(mastercard, selected)

        val events = mutableListOf<String>()
        // Records each change notification as its kind and start position, so the assertion below
        // can see how the diff reported the update.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart" }
        })
        // An edited row is a remove plus an insert, since rows match only when equal.
        adapter.updateItems(listOf(visa, option("Amex", 1)))
        // Index 0 kept the same item and index 1 got a new one, so the update sent no change
        // event, only a removal and an insertion at position 1.
        assertEquals(listOf("removed 1", "inserted 1"), events)
        // The rebound second row shows the new label.
        assertEquals("Amex", list.button(1).text.toString())
    }

    @Test
    fun aClickOnARowWithoutAPositionIsIgnored() {
        val adapter = OptionAdapter()
        adapter.updateItems(listOf(option("Visa", 0)))
        var selected: OptionItem? = null
        adapter.onOptionSelected = { selected = it }
        // A holder no list has bound has no position, as a row has while it is being removed.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // selected stays null: the callback is set, but this click does not call it.
        holder.binding.optionButton.performClick()
        assertNull(selected)
    }
}
