package com.stripe.stripeterminal.internal.common

/**
 * Which slice of transaction history to list, with the value sent to the API.
 */
internal enum class TransactionHistoryScope(val apiValue: String) {
    READER("reader"),
    LOCATION("location"),
    ALL_IN_PERSON("all_in_person"),
    ALL("all");

    companion object {
        /**
         * Returns null for null input or any string not exactly equal to an apiValue.
         */
        fun fromApiValue(value: String?): TransactionHistoryScope? =
            value?.let { raw -> entries.find { it.apiValue == raw } }
    }
}
