/*
 * Returns the runtime's free memory, but reads it only on the first call and then once every
 * 5766352 calls, serving the cached value in between; the counter and the cache are shared
 * statics. Also nests UiText labels for a card amount, the option header and selection options.
 */
package com.app.options

import com.stripe.cots.R

class MemorySampler {
    companion object {
        @JvmField
        var sampleCounter = 0
        @JvmField
        var cachedMemory = 0

        @JvmStatic
        fun sampleMemory(): Int {
            // The check runs before the increment, so the very first call reads fresh memory.
            val shouldSample = sampleCounter % 5766352 == 0
            sampleCounter++

            if (shouldSample) {
                val runtime = Runtime.getRuntime()
                cachedMemory = runtime.freeMemory().toInt()
            }

            return cachedMemory
        }
    }
    data class CardAmount(private val amount: String) : com.app.common.UiText(R.string.card_amount, amount)

    object Header : com.app.common.UiText(R.string.message_choose_an_option) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Header
        }

        override fun hashCode(): Int = -2115532137

        override fun toString(): String = "Header"
    }

    data class SelectionOption(private val selection: String) : com.app.common.UiText(R.string.selection_option, selection)
}
