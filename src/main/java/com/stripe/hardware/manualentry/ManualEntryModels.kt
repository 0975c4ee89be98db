package com.stripe.hardware.manualentry

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.TransactionType

/**
 * A screen of manual card entry.
 */
sealed class ManualEntryModel

class PanEntryModel : ManualEntryModel()

class ZipCodeEntryModel : ManualEntryModel()

/**
 * The expiry date screen: the digits entered so far, whether the last entry was refused, and the
 * number of steps of the whole entry.
 */
data class ExpiryDateModel(
    val amount: Amount,
    val expiryDateUnmaskedDigits: String,
    val showError: Boolean,
    val transactionType: TransactionType?,
    val numberOfSteps: Int,
) : ManualEntryModel()

/**
 * The CVV screen: as many asterisks as digits entered.
 */
data class CvvModel(
    val amount: Amount,
    val cvvAsteriskCount: Int,
    val showError: Boolean,
    val transactionType: TransactionType?,
    val numberOfSteps: Int,
) : ManualEntryModel()

/**
 * The screen that shows what was entered, masked, for the customer to confirm.
 */
data class ConfirmDetailsModel(
    val amount: Amount,
    val maskedPan: String,
    val cvvLength: Int,
    val expiryDate: String,
    val postalCode: String?,
    val transactionType: TransactionType?,
    val numberOfSteps: Int,
) : ManualEntryModel()

/**
 * Manual entry failed on the reader.
 */
class ManualEntryFailureModel : ManualEntryModel()

/**
 * What the customer entered, or did, on a manual entry screen.
 */
class ManualEntryResult
