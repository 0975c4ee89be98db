/*
 * Pairs one transaction type with its list of combination configurations; toString goes through
 * ToStringHelper.format, not the data-class default.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.talrolio.mpos.sdk.transaction.TransactionType
import com.support.util.ToStringHelper

data class TransactionTypeConfiguration(
    val transactionType: TransactionType,
    val combinationConfigurations: List<CombinationConfiguration>
) {
    override fun toString(): String = ToStringHelper.format(this)
}
