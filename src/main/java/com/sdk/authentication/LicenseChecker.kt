package com.sdk.authentication

import com.s.crypto.RsaEngine
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import java.security.MessageDigest

/**
 * Static data authentication of one card (EMV Book 2, section 5): the issuer public key is
 * recovered from its certificate with the terminal's CA key, then the signed static application
 * data with the issuer key, and the hash it carries is compared with the hash of the data read.
 */
class LicenseChecker(
    /** The CA public key index the card names (tag 8F). */
    val keyIndex: Int,
    /** The RID the CA key belongs to. */
    val keyId: String,
    private val caKey: TerminalCAPublicKey?,
    private val data: CardData
) {
    /** The card's data elements; header, checksum and trailer are those of the recovered signed data. */
    class CardData(
        val label: String?,
        val certificate: ByteArray?,
        val exponent: ByteArray?,
        val remainder: ByteArray?,
        val signature: ByteArray?
    ) {
        var header: Byte? = null
        var checksum: ByteArray? = null
        var trailer: Byte? = null
    }

    /** The recovered issuer public key certificate. */
    var recoveredKey: ByteArray? = null
        private set

    /** The issuer public key modulus. */
    var issuerKey: ByteArray? = null
        private set

    /** The data hashed for the signed data's check. */
    var verificationData: ByteArray? = null
        private set

    private var recoveredSignature: ByteArray? = null
    private var hash: ByteArray? = null

    fun cardData(): CardData = data

    fun caPublicKey(): TerminalCAPublicKey? = caKey

    fun hasIssuerKeyData(): Boolean = data.certificate != null && data.exponent != null

    /** The issuer public key, recovered once; null when the CA key or the certificate is missing or does not fit. */
    fun issuerPublicKey(): ByteArray? {
        if (issuerKey != null) return issuerKey
        val ca = caKey ?: return null
        val certificate = data.certificate ?: return null
        if (certificate.size != ca.publicKeyModulus.size) return null
        val recovered = RsaEngine().recover(certificate, ca.publicKeyModulus, ca.exponent)
        if (recovered[0] != 0x6A.toByte() || recovered[recovered.size - 1] != 0xBC.toByte()) return null
        val certificateHash = MessageDigest.getInstance("SHA-1").digest(
            recovered.copyOfRange(1, recovered.size - 21) + (data.remainder ?: ByteArray(0)) + (data.exponent ?: return null)
        )
        if (!certificateHash.contentEquals(recovered.copyOfRange(recovered.size - 21, recovered.size - 1))) return null
        recoveredKey = recovered
        // leftmost digits of the key after 15 bytes of header fields, before the 20-byte hash and the trailer
        val keyLength = recovered[13].toInt() and 0xFF
        val leftmost = recovered.copyOfRange(15, recovered.size - 21)
        issuerKey = if (keyLength <= leftmost.size) leftmost.copyOf(keyLength) else leftmost + (data.remainder ?: ByteArray(0))
        return issuerKey
    }

    /** Recovers the signed static application data and compares its hash with that of its fields and [staticData]. */
    fun verify(staticData: ByteArray): Boolean {
        val key = issuerPublicKey() ?: return false
        val signature = data.signature ?: return false
        val exponent = data.exponent ?: return false
        if (signature.size != key.size || signature.size < 22) return false
        val recovered = RsaEngine().recover(signature, key, exponent)
        recoveredSignature = recovered
        data.header = recovered[0]
        data.trailer = recovered[recovered.size - 1]
        data.checksum = recovered.copyOfRange(recovered.size - 21, recovered.size - 1)
        verificationData = recovered.copyOfRange(1, recovered.size - 21) + staticData
        hash = MessageDigest.getInstance("SHA-1").digest(verificationData)
        return hash!!.contentEquals(data.checksum)
    }

    fun computedHash(): ByteArray? = hash

    /** Header, format, hash algorithm, data authentication code, pad, hash and trailer of the signed data. */
    fun recoveredFields(): Array<Any?> {
        val r = recoveredSignature ?: return emptyArray()
        return arrayOf(r[0], r[1], r[2], r.copyOfRange(3, 5), r.copyOfRange(5, r.size - 21), data.checksum, r[r.size - 1])
    }

    fun isHeaderValid(): Boolean = data.header == 0x6A.toByte()

    fun isTrailerValid(): Boolean = data.trailer == 0xBC.toByte()

    /** The data authentication code (tag 9F45) of the signed data. */
    fun result(): ByteArray? = recoveredSignature?.copyOfRange(3, 5)

    companion object {
        /**
         * Encoded dispatch: the callers name the target by encoded ids, which are not decoded here,
         * so every call is refused.
         */
        @JvmStatic
        fun dispatch(vararg args: Any?): Any = throw UnsupportedOperationException("encoded dispatch is not decoded")
    }
}
