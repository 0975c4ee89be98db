package com.stripe.paymentcollection

import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.resolveNextStatus

/**
 * Determines the selected language for this payment collection.
 *
 * This function checks if there is already a selected language for this payment collection. If
 * there is, it returns the selected language.
 *
 * If not, but card data contains preferred languages, it attempts to find the first supported
 * language using the provided [getFirstSupportedLanguage] function. If a valid language is found
 * it will be returned.
 *
 * @param tlv The TLV data containing language preferences.
 * @param getFirstSupportedLanguage A function that takes a list of preferred languages from the
 * card data and returns the first supported language found.
 * @return The selected language or null if no valid language is found.
 */
fun PaymentCollectionData.determineSelectedLanguage(
    tlv: TlvMap,
    getFirstSupportedLanguage: (List<String>) -> String?
): String? = selectedLanguage ?: (tlv.languagePreferences ?: listOf())
    .takeIf { it.isNotEmpty() }
    ?.let { getFirstSupportedLanguage.invoke(it) }

/**
 * Returns the [PaymentCollectionData.magStripeReadResult], updated with the encrypted PIN block
 * and its KSN when the PIN was entered and the mag stripe read succeeded.
 *
 * @param status The PIN entry status indicating whether the PIN has been entered.
 * @param epb The encrypted PIN block.
 * @param epbKsn The key serial number of the encrypted PIN block.
 * @return A [MagStripeReadResult] object containing the updated information about the mag stripe
 * card.
 */
fun PaymentCollectionData.determineMagStripeReadResult(
    status: PinEntryStatus,
    epb: String?,
    epbKsn: String?
): MagStripeReadResult =
    if (status == PinEntryStatus.Entered || status == PinEntryStatus.Success) {
        // Only a successful read carries PIN block fields. Other read results are returned
        // unchanged even when a PIN was entered.
        if (magStripeReadResult is MagStripeReadSuccess) {
            // epb and epbKsn are written exactly as given, so a null argument replaces any value
            // already stored on the read result.
            magStripeReadResult.copy(
                encryptedPinBlock = epb,
                epbKsn = epbKsn
            )
        } else {
            magStripeReadResult
        }
    } else {
        // Statuses other than Entered and Success leave the read result untouched.
        magStripeReadResult
    }

/**
 * Resolves the next card choice state to be reported to the application, based on the existing
 * [PaymentCollectionData.cardChoiceSelectionStatus] and the new [status].
 *
 * @param status Indicates the main application's selection status representing card choice
 * of a given application.
 */
fun PaymentCollectionData.resolveCardChoiceStatus(
    status: CardChoiceSelectionStatus
) = resolveNextStatus(cardChoiceSelectionStatus, status)

/**
 * An application counts as selected if either an index is set or a non-empty label is present. One
 * of them alone is enough.
 */
fun PaymentCollectionData.hasSelectedApplication(): Boolean =
    selectedApplicationIndex != null || !applicationLabel.isNullOrEmpty()

/**
 * Gives the index of the first application that can be chosen automatically, or null if none can.
 * An empty application list also gives null.
 */
fun PaymentCollectionData.getAutoSelectApplicationIndex(): Int? =
    applicationList.indexOfFirst {
        it.canAutomaticallySelectApplication
    }.takeIf {
        // The -1 that indexOfFirst returns for no match becomes null, so it cannot be used as an
        // index by mistake.
        it != -1
    }

/**
 * All three must hold: an application already selected, reselection from PIN entry enabled in this
 * data, and the caller's support flag.
 */
fun PaymentCollectionData.shouldHandleUserPaymentConfirmation(
    supportApplicationReselection: Boolean
) = hasSelectedApplication() &&
        applicationReselectionFromPinEntryEnabled && supportApplicationReselection

/**
 * Any slot state other than EMPTY counts as a contact transaction.
 */
fun PaymentCollectionData.isContactTransaction(): Boolean =
    cardSlotState != ContactCardSlotState.EMPTY
