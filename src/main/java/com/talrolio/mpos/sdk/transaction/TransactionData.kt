package com.talrolio.mpos.sdk.transaction

import com.sdk.amount.Amount
import com.s.dq.longToBytes
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Date

/**
 * The transaction a card is read for. The EMV amounts are the amounts in the currency's minor
 * units as twelve BCD digits (format n 12, six bytes); a missing cashback is zero.
 */
class TransactionData(
    val amountAuthorized: Amount,
    val cashbackAmount: Amount?,
    val currency: Currency,
    val type: TransactionType,
    val transactionDate: Date
) {
    val emvAmountAuthorized: ByteArray get() = toEmvAmount(amountAuthorized)

    val emvCashbackAuthorized: ByteArray get() = toEmvAmount(cashbackAmount)

    private fun toEmvAmount(amount: Amount?): ByteArray {
        val minorUnits = BigDecimal.valueOf(amount?.value ?: 0.0)
            .movePointRight(currency.defaultFractionDigits.coerceAtLeast(0))
            .setScale(0, RoundingMode.HALF_UP)
            .toBigIntegerExact()
        val digits = minorUnits.toString().padStart(12, '0')
        require(minorUnits.signum() >= 0 && digits.length == 12) { "Amount out of range: ${amount?.value}" }
        return minorUnits.toLong().longToBytes(6)
    }
}
