package com.galvevik.transaction

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.galvevik.util.DateEncoder
import com.galvevik.util.NumericEncoder

internal object TransactionTlvFactory {
    /**
     * Builds the TLV for the given tag from the transaction data, or returns null
     * when the tag is not one taken from the transaction.
     */
    @Suppress("ComplexMethod")
    @JvmStatic
    fun tlvFor(data: TransactionData, tagName: String): Tlv? {
        // Tags are matched by name; any tag not listed here yields null.
        return when (tagName) {
            // Both currency tags take the same numeric code, and the TLV keeps whichever tag name
            // was requested.
            EmvTag.AMOUNT_REFERENCE_CURRENCY.tagName(),
            EmvTag.TRANSACTION_CURRENCY_CODE.tagName() -> Tlv(tagName, NumericEncoder.encode(data.currency.numericCode, 2))
            // Binary and numeric forms of a tag get the same value from the transaction data, with
            // no separate encoding here.
            EmvTag.AMOUNT_OTHER_BINARY.tagName() -> Tlv(EmvTag.AMOUNT_OTHER_BINARY.tagName(), data.emvCashbackAuthorized)
            EmvTag.AMOUNT_OTHER_NUMERIC.tagName() -> Tlv(EmvTag.AMOUNT_OTHER_NUMERIC.tagName(), data.emvCashbackAuthorized)
            EmvTag.AMOUNT_AUTHORISED_BINARY.tagName() -> Tlv(EmvTag.AMOUNT_AUTHORISED_BINARY.tagName(), data.emvAmountAuthorized)
            EmvTag.AMOUNT_AUTHORISED_NUMERIC.tagName() -> Tlv(EmvTag.AMOUNT_AUTHORISED_NUMERIC.tagName(), data.emvAmountAuthorized)
            EmvTag.TRANSACTION_TYPE.tagName() -> Tlv(EmvTag.TRANSACTION_TYPE.tagName(), data.type.emvValue)
            EmvTag.TRANSACTION_DATE.tagName() -> Tlv(EmvTag.TRANSACTION_DATE.tagName(), DateEncoder.encode(data.transactionDate))
            else -> null
        }
    }
}
