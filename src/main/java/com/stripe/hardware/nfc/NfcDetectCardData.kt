package com.stripe.hardware.nfc

/**
 * The card that NFC detection found. No line of the program reads its content, so it carries none.
 */
class NfcDetectCardData
