/*
 * Turns tap-to-pay card data into a REST payment request built in the constructor. Any EMV data is
 * parsed as TLV to choose between card-present and Interac-present. One contactless EMV request is
 * then placed under the matching field, and the other field stays null. toString hides every field
 * value.
 */
package com.stripe.transaction.payment

import com.stripe.hardware.emv.SourceType
import com.stripe.hardware.emv.TlvMap
import com.stripe.proto.api.rest.RequestedPaymentMethod
import com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent.StandardEncryptionType

/**
 * Represents a tap to pay interaction. Serializes payment details in EMV data format.
 */
public data class TtpPayment(
    val emvData: String? = null,
    val encryptedTrack2: String? = null,
    val cryptogram: String? = null,
    val encryptedEmv: StandardEncryptionType? = null,
    val encryptedPin: StandardEncryptionType? = null
    ): Payment() {
    init {
        // With no EMV data, or when parsing yields null, the type falls back to card present.
        val sourceType = emvData?.let {
            TlvMap.toTlvMap(it)?.sourceType
        } ?: SourceType.CARD_PRESENT
        // Encryption version and cryptogram are filled only when encryptedTrack2 is present.
        // Otherwise both stay null, even if a cryptogram was passed in.
        val paymentMethod = RequestedPaymentMethod.RequestedCardPresent(
                network_type = "emv",
                read_method = "contactless_emv",
                emv = RequestedPaymentMethod.RequestedCardPresent.Emv(
                    fallback_reason = "contactless",
                    encryption = RequestedPaymentMethod.RequestedCardPresent.EncryptionData(
                        format = RequestedPaymentMethod.RequestedCardPresent.Emv.Format.track_2,
                        encrypted_emv = encryptedEmv
                    ),
                    data = emvData
                ),
                encryption_version = if (encryptedTrack2 != null) {
                    "pdk_aes"
                } else {
                    null
                },
                cryptogram = if (encryptedTrack2 != null) {
                    cryptogram
                } else {
                    null
                },
                terminal_encrypted_pin = encryptedPin
            )
        // The type string is the enum name in lowercase, so INTERAC_PRESENT becomes
        // interac_present, the same name as the field that receives the request.
        restSource = restSource.copy(
            type = sourceType.name.lowercase(),
            card_present = if (sourceType == SourceType.CARD_PRESENT) {
                paymentMethod
            } else null,
            interac_present = if (sourceType == SourceType.INTERAC_PRESENT) {
                paymentMethod
            } else null
        )
    }

    /**
     * Replaces the generated data-class string so that none of the field values are printed.
     */
    override fun toString(): String {
        return "TtpPayment(emvData=██, encryptedTrack2=██, cryptogram=██, encryptedEmv=██, encryptedPin=██)"
    }
}
