package com.talrolio.mpos.sdk.transaction.outcome

/**
 * What the reader shows the cardholder: the message, the reader's status, and how long to hold
 * it, in which language, with which value.
 */
data class UiRequest @JvmOverloads constructor(
    val messageIdentifier: MessageIdentifier,
    val status: Status,
    val holdTime: Int? = null,
    val languagePreference: String? = null,
    val valueQualifier: ValueQualifier? = null,
    val value: ByteArray? = null,
    val currencyCode: Int? = null
) {
    enum class MessageIdentifier { CARD_READ_OK_REMOVE_CARD }

    enum class Status { CARD_READ_SUCCESSFULLY }

    /** What the value is. */
    enum class ValueQualifier { BALANCE }
}
