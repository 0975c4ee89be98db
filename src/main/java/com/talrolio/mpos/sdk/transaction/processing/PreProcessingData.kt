/*
 * Groups a transaction's data and its combination configurations with a mutable list pairing
 * configurations with their pre-processing indicators, and clear empties only that list. toString
 * prints that list after Any's identity string.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData

class PreProcessingData(
        @JvmField val transactionData: TransactionData,
        @JvmField val combinationConfigurations: List<CombinationConfiguration>
) {
    @JvmField val preProcessingIndicators: MutableList<Pair<CombinationConfiguration, PreProcessingIndicators>> = mutableListOf()

    fun clear() {
        preProcessingIndicators.clear()
    }

    override fun toString(): String {
        return super.toString() + "\n" +
                "preProcessingIndicators=$preProcessingIndicators"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreProcessingData

        if (transactionData != other.transactionData) return false
        if (combinationConfigurations != other.combinationConfigurations) return false
        if (preProcessingIndicators != other.preProcessingIndicators) return false

        return true
    }

    /**
     * The indicator list is mutable and is part of the hash, so adding pairs changes the hash of
     * an instance already used as a map key or set element.
     */
    override fun hashCode(): Int {
        var result = transactionData.hashCode()
        result = 31 * result + combinationConfigurations.hashCode()
        result = 31 * result + preProcessingIndicators.hashCode()
        return result
    }
}
