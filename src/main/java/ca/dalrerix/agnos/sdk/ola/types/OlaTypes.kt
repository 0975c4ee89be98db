package ca.dalrerix.agnos.sdk.ola.types

/** Status of a data value in a user-interface request (EMV Book A). */
enum class OlaStatus { NOT_READY, IDLE, READY_TO_READ, PROCESSING, CARD_READ_SUCCESSFULLY, PROCESSING_ERROR, NA }

/** Whether a user-interface request's value is an amount or a balance. */
enum class OlaValueQualifier { NONE, AMOUNT, BALANCE }

/** Level 2 error of a contactless transaction (EMV Book A error indication). */
enum class OlaErrorL2 {
    OK, CARD_DATA_MISSING, CAM_FAILED, STATUS_BYTES, PARSING_ERROR, MAX_LIMIT_EXCEEDED,
    CARD_DATA_ERROR, MAGSTRIPE_NOT_SUPPORTED, NO_PPSE, PPSE_FAULT, EMPTY_CANDIDATE_LIST,
    IDS_READ_ERROR, IDS_WRITE_ERROR, IDS_DATA_ERROR, IDS_NO_MATCHING_AC, TERMINAL_DATA_ERROR
}

/** Level 3 error of a contactless transaction (EMV Book A error indication). */
enum class OlaErrorL3 { OK, TIME_OUT, STOP, AMOUNT_NOT_PRESENT }

/** An amount of twelve BCD digits (format n 12). */
class BCD_6B(vararg decimalPairs: Int) : BCD(*decimalPairs)

/** What the reader asks the cardholder interface to show. */
class OlaUiRequest(
    @JvmField var messageId: Int = 0,
    @JvmField var status: OlaStatus = OlaStatus.NA,
    @JvmField var holdTime: Int = 0,
    @JvmField var languagePreference: CharArray? = null,
    @JvmField var valueQualifier: OlaValueQualifier = OlaValueQualifier.NONE,
    @JvmField var value: BCD_6B? = null,
    @JvmField var currencyCode: Int = 0
)

/** Where a contactless transaction failed, level by level. */
class OlaErrorIndicator(
    @JvmField var l1: Int = 0,
    @JvmField var l2: OlaErrorL2 = OlaErrorL2.OK,
    @JvmField var l3: OlaErrorL3 = OlaErrorL3.OK,
    @JvmField var sw12: ByteArray? = null,
    @JvmField var msgOnError: Int = 0
)

/** A certification authority public key as the native kernel stores it. */
class PublicKeyData(
    @JvmField val rid: ByteArray,
    @JvmField val index: Byte,
    @JvmField val modulus: ByteArray,
    @JvmField val exponent: ByteArray,
    @JvmField val expiryDate: BCD?
)
