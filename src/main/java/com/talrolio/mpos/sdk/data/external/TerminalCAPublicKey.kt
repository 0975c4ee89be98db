package com.talrolio.mpos.sdk.data.external

/** A certification authority public key that the terminal holds: modulus and exponent. */
class TerminalCAPublicKey(val publicKeyModulus: ByteArray, val exponent: ByteArray) {
    /** The modulus, as the certificate recovery names it. */
    fun getModulus(): ByteArray = publicKeyModulus
}
