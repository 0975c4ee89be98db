package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.LocalSessionTokenEntity
import com.stripe.proto.model.offline_mode.LocalSessionToken
import java.time.Instant
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts a local session token into the row that stores it, and back. The account, reader and
 * creation time stay readable so rows can be looked up and evicted; the token is encrypted whole,
 * with a fresh IV each time.
 */
class LocalSessionTokenCipher(
    private val cipher: Cipher,
    private val key: SecretKey,
) {
    @Synchronized
    internal fun encrypt(token: LocalSessionToken): LocalSessionTokenEntity {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(LocalSessionToken.ADAPTER.encode(token))
        return LocalSessionTokenEntity(
            accountId = token.account_id,
            serialNumber = token.serial_number,
            deviceType = token.device_type,
            encryptedData = encrypted,
            encryptionIv = cipher.iv,
            created = Instant.ofEpochMilli(token.created_at),
            id = token.id,
        )
    }

    /**
     * The token keeps the row's id, which the database gave it.
     */
    @Synchronized
    internal fun decrypt(entity: LocalSessionTokenEntity): LocalSessionToken {
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_BITS, entity.encryptionIv))
        val token = LocalSessionToken.ADAPTER.decode(cipher.doFinal(entity.encryptedData))
        return token.copy(id = entity.id)
    }

    private companion object {
        const val GCM_TAG_BITS = 128
    }
}

/**
 * A new AES-GCM cipher for each caller.
 */
class OfflineCipherProvider {
    fun get(): Cipher = Cipher.getInstance("AES/GCM/NoPadding")
}
