/*
 * Catalogs end-to-end contactless test scenarios, each pairing a flow kind (payment, save or
 * refund) with faked payment methods, a capture setting and the expected outcome. The init block
 * checks every constant as the enum loads, so a failing case with no expected failure type stops
 * the whole enum from initializing. The companion object then splits the constants into per-type
 * lists once, keeping declaration order. A case is selected by picking a constant; nothing here is
 * mutable.
 */
package com.stripe.cots.contactless.util

/**
 * autoCapture defaults to true, and expectedFailureType may stay null only when isSuccess is true.
 * A case can carry several faked methods under a single expectation.
 */
enum class TtpEndToEndTestCase(
    val type: TtpEndToEndTestType,
    val fakedPaymentMethodList: List<FakedPaymentMethod>,
    val autoCapture: Boolean = true,
    val isSuccess: Boolean,
    val expectedFailureType: TtpEndToEndTestFailureType? = null,
) {
    // Payment flows
    VISA_PAYMENT_SUCCESS(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.VISA),
        isSuccess = true
    ),
    MASTERCARD_PAYMENT_SUCCESS(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD),
        isSuccess = true,
    ),
    /**
     * An invalid CDA maps to IRRECOVERABLE_ERROR for Mastercard here, but to CARD_DECLINED for
     * Interac below.
     */
    MASTERCARD_PAYMENT_FAILURE_INVALID_CDA(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD_INVALID_CDA),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.IRRECOVERABLE_ERROR
    ),
    /**
     * Three Amex variants share one case, so the single isSuccess value applies to all of them.
     */
    AMEX_PAYMENT_SUCCESS(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.AMEX_ONLINE,
            FakedPaymentMethod.AMEX_SIGNATURE,
            FakedPaymentMethod.AMEX_OFFLINE
        ),
        isSuccess = true,
    ),
    AMEX_PAYMENT_FAILURE_DECLINE(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.AMEX_DECLINE),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED
    ),
    DISCOVER_PAYMENT_SUCCESS(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.DISCOVER),
        isSuccess = true
    ),
    INTERAC_PAYMENT_SUCCESS(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC),
        isSuccess = true,
    ),
    /**
     * The same CDA fault that is irrecoverable for Mastercard is expected to surface as a decline
     * for Interac.
     */
    INTERAC_PAYMENT_FAILURE_INVALID_CDA(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC_INVALID_CDA),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED
    ),
    EFTPOS_PAYMENT_DOMESTIC_SUCCESS(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.EFTPOS_COBRANDED_DOMESTIC_CHECKING,
            FakedPaymentMethod.EFTPOS_COBRANDED_DOMESTIC_SAVING,
            FakedPaymentMethod.EFTPOS_SINGLEBRANDED
        ),
        isSuccess = true,
    ),
    /**
     * This is the only constant that sets autoCapture to false; every other case keeps the default
     * of true.
     */
    EFTPOS_PAYMENT_INTERNATIONAL_SUCCESS(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.EFTPOS_COBRANDED_INTERNATIONAL_MASTERCARD
        ),
        autoCapture = false,
        isSuccess = true,
    ),
    NO_CARD_PAYMENT_FAILURE(
        type = TtpEndToEndTestType.PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.NO_CARD),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.IRRECOVERABLE_ERROR
    ),

    // Save flows
    VISA_SAVE_SUCCESS(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.VISA),
        isSuccess = true
    ),
    MASTERCARD_SAVE_SUCCESS(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD),
        isSuccess = true,
    ),
    MASTERCARD_SAVE_FAILURE_INVALID_CDA(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD_INVALID_CDA),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.IRRECOVERABLE_ERROR
    ),
    AMEX_SAVE_SUCCESS(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.AMEX_ONLINE),
        isSuccess = true,
    ),
    AMEX_SAVE_FAILURE_DECLINE(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.AMEX_DECLINE),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED
    ),
    DISCOVER_SAVE_SUCCESS(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.DISCOVER),
        isSuccess = true
    ),
    /**
     * Interac is expected to fail in the save flow even though the same faked method succeeds in
     * the payment and refund flows.
     */
    INTERAC_SAVE_FAILURE(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.IRRECOVERABLE_ERROR
    ),
    EFTPOS_SAVE_SUCCESS(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.EFTPOS_COBRANDED_INTERNATIONAL_MASTERCARD,
        ),
        isSuccess = true,
    ),
    NO_CARD_SAVE_FAILURE(
        type = TtpEndToEndTestType.SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.NO_CARD),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.IRRECOVERABLE_ERROR
    ),

    // Refund flows
    VISA_REFUND_FAILURE(
        type = TtpEndToEndTestType.REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.VISA),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED
    ),
    /**
     * Of the four refund cases, this is the only one expected to succeed.
     */
    INTERAC_REFUND_SUCCESS(
        type = TtpEndToEndTestType.REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC),
        isSuccess = true,
    ),
    INTERAC_REFUND_FAILURE_INVALID_CDA(
        type = TtpEndToEndTestType.REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC_INVALID_CDA),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED
    ),
    NO_CARD_REFUND_FAILURE(
        type = TtpEndToEndTestType.REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.NO_CARD),
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.IRRECOVERABLE_ERROR
    );

    /**
     * This runs once per constant during enum class initialization. Throwing here makes
     * initialization fail, so every later use of the enum fails too, not just the faulty case.
     */
    init {
        // For example, a constant with isSuccess = false and no expectedFailureType would trip
        // this check.
        if (!isSuccess && expectedFailureType == null) {
            throw IllegalStateException("Non-successful test cases must contain an [expectedFailureType]!")
        }
    }

    // Allow organizing TestCases by their [TtpEndToEndTestType]
    companion object {
        /**
         * The entries property and filter both keep declaration order. This gives 11 payment
         * cases, starting with VISA_PAYMENT_SUCCESS.
         */
        val paymentTestCaseList = entries.filter { it.type == TtpEndToEndTestType.PAYMENT }
        /**
         * This gives 9 save cases.
         */
        val saveTestCaseList = entries.filter { it.type == TtpEndToEndTestType.SAVE }
        /**
         * This gives 4 refund cases. The three lists cover all 24 constants only while every
         * constant uses one of these three types; a constant with any other type would appear in
         * none of them.
         */
        val refundTestCaseList = entries.filter { it.type == TtpEndToEndTestType.REFUND }
    }
}
