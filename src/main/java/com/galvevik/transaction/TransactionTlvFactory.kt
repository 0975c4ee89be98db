package com.galvevik.transaction

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.galvevik.util.DateEncoder
import com.galvevik.util.NumericEncoder
import com.s.dq.bytesToDouble
import com.s.dq.intToBytes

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
            // Numeric forms take the BCD amount from the transaction data; binary forms (format b,
            // four bytes) take the same minor units as a binary number.
            EmvTag.AMOUNT_OTHER_BINARY.tagName() -> Tlv(EmvTag.AMOUNT_OTHER_BINARY.tagName(), data.emvCashbackAuthorized.bytesToDouble(0).toInt().intToBytes(4))
            EmvTag.AMOUNT_OTHER_NUMERIC.tagName() -> Tlv(EmvTag.AMOUNT_OTHER_NUMERIC.tagName(), data.emvCashbackAuthorized)
            EmvTag.AMOUNT_AUTHORISED_BINARY.tagName() -> Tlv(EmvTag.AMOUNT_AUTHORISED_BINARY.tagName(), data.emvAmountAuthorized.bytesToDouble(0).toInt().intToBytes(4))
            EmvTag.AMOUNT_AUTHORISED_NUMERIC.tagName() -> Tlv(EmvTag.AMOUNT_AUTHORISED_NUMERIC.tagName(), data.emvAmountAuthorized)
            EmvTag.TRANSACTION_TYPE.tagName() -> Tlv(EmvTag.TRANSACTION_TYPE.tagName(), data.type.emvValue)
            EmvTag.TRANSACTION_DATE.tagName() -> Tlv(EmvTag.TRANSACTION_DATE.tagName(), DateEncoder.encode(data.transactionDate))
            else -> null
        }
    }
}
