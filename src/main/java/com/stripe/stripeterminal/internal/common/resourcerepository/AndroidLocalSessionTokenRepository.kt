/*
 * Stores per-reader session tokens under the account ID read from the offline key-value store.
 * Each record is encrypted through the cipher before the DAO insert and decrypted on lookup.
 * storeToken writes the record, then calls evictOldTokensIfNeeded, which deletes the account's
 * oldest rows until the count is back at the cap and logs each evicted token in redacted form.
 * Each method catches exceptions and logs them, so callers see a failure only as a plain return or
 * a null.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.storage.LocalSessionTokenDao
import com.stripe.offlinemode.storage.LocalSessionTokenEntity
import com.stripe.proto.model.offline_mode.LocalSessionToken
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Android implementation of LocalSessionTokenRepository.
 * Handles storage and retrieval of local session tokens with automatic capacity enforcement.
 *
 * @param localSessionTokenDao Database access for token persistence
 * @param localSessionTokenCipher Encryption/decryption for token storage
 * @param offlineKeyValueStore Storage for account ID access
 * @param logger Logging for debugging and error tracking
 */
internal class AndroidLocalSessionTokenRepository(
    private val localSessionTokenDao: LocalSessionTokenDao,
    private val localSessionTokenCipher: LocalSessionTokenCipher,
    private val offlineKeyValueStore: OfflineKeyValueStore,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : LocalSessionTokenRepository {

    /**
     * Stores local session token for specified reader.
     * Creates database entry and enforces capacity limits.
     */
    override suspend fun storeToken(serialNumber: String, deviceType: DeviceType, token: String) {
        // Token rows are scoped by account, so without an account ID nothing is written; the
        // method logs a warning and returns instead of throwing.
        val accountId = offlineKeyValueStore.getAccountId()
        if (accountId == null) {
            logger.w("Cannot store token: account ID not set")
            return
        }

        try {
            val tokenEntity =
                LocalSessionToken(
                    id = 0L,
                    account_id = accountId,
                    serial_number = serialNumber,
                    device_type = deviceType.deviceName,
                    token = token,
                    created_at = System.currentTimeMillis(),
                )

            // Stored rows hold only the cipher's output, so getToken and eviction must go through
            // the same cipher's decrypt to read them back.
            val encryptedEntity = localSessionTokenCipher.encrypt(tokenEntity)
            localSessionTokenDao.insert(encryptedEntity)
            logger.i("Stored local session token for reader", "serialNumber" to serialNumber)

            // Eviction runs only after the insert succeeds, because an encrypt or insert exception
            // jumps to the catch first. Eviction catches its own errors, so they never reach this
            // catch.
            evictOldTokensIfNeeded(accountId)
        } catch (e: Exception) {
            // Any failure ends here and is only logged, so callers of storeToken cannot tell
            // whether the token was saved.
            logger.e("Failed to store local session token", e)
        }
    }

    /**
     * Retrieves the stored local session token for specified reader.
     * Decrypts stored token data and returns plaintext value.
     */
    override suspend fun getToken(serialNumber: String, deviceType: DeviceType): String? {
        val accountId = offlineKeyValueStore.getAccountId()
        if (accountId == null) {
            logger.w("Cannot get token: account ID not set")
            return null
        }

        // Null comes back both when no row matches and when the lookup or decryption throws, so a
        // missing token and a failure look the same to callers.
        return try {
            val encryptedEntity =
                localSessionTokenDao.getByDeviceAndAccount(
                    serialNumber = serialNumber,
                    accountId = accountId,
                    deviceType = deviceType.deviceName,
                )

            if (encryptedEntity == null) {
                logger.d("No local session token found")
                return null
            }

            val decryptedEntity = localSessionTokenCipher.decrypt(encryptedEntity)
            // Only the token field of the decrypted record is returned; the serial number, device
            // type and timestamp are dropped.
            decryptedEntity.token
        } catch (e: Exception) {
            logger.e("Failed to get local session token", e)
            null
        }
    }

    /**
     * Evicts local session tokens oldest-first when account exceeds 1,000 token limit.
     * Removes minimum tokens needed to maintain capacity constraints.
     */
    private suspend fun evictOldTokensIfNeeded(accountId: String) {
        try {
            val currentCount = localSessionTokenDao.getCountByAccount(accountId)
            // Example: with 1000 rows for the account nothing happens; with 1003 rows excessTokens
            // is 3, and the three oldest rows are fetched for deletion.
            if (currentCount <= MAX_TOKENS_PER_ACCOUNT) {
                return
            }

            val excessTokens = currentCount - MAX_TOKENS_PER_ACCOUNT
            val tokensToRemove =
                localSessionTokenDao.getOldestByAccount(
                    accountId = accountId,
                    limit = excessTokens,
                )

            if (tokensToRemove.isEmpty()) {
                return
            }

            // Decrypt tokens for logging before deletion
            val tokenInfoForLogging =
                tokensToRemove.mapNotNull { tokenEntity ->
                    try {
                        // A row that fails to decrypt is left out of the log list by mapNotNull
                        // but is still deleted below, because the ids come from tokensToRemove
                        // rather than from the decrypted list.
                        val decryptedToken = localSessionTokenCipher.decrypt(tokenEntity)
                        Triple(
                            decryptedToken.serial_number,
                            decryptedToken.device_type,
                            decryptedToken.token,
                        )
                    } catch (e: Exception) {
                        logger.e("Failed to decrypt token for logging during eviction", e)
                        null
                    }
                }

            // Log evicted tokens with the token value redacted
            tokenInfoForLogging.forEach { (serialNumber, deviceType, token) ->
                val redactedToken = LocalSessionTokenRepository.redactLocalSessionToken(token)
                logger.i(
                    "Evicting local session token",
                    "account" to accountId,
                    "serial" to serialNumber,
                    "deviceType" to deviceType,
                    "token" to redactedToken,
                )
            }

            // The ids are taken from the encrypted entities, so deletion needs no decryption.
            val idsToRemove = tokensToRemove.map { it.id }
            localSessionTokenDao.deleteByIds(idsToRemove)

            // numEvicted reports the computed excess, not the size of idsToRemove, so it can
            // differ if the DAO returned fewer rows than the limit.
            logger.i(
                "Evicted old local session tokens",
                "numEvicted" to excessTokens,
                "account" to accountId,
            )
        } catch (e: Exception) {
            logger.e("Failed to evict old local session tokens", e)
        }
    }

    companion object {
        /**
         * The cap counts every row for one account ID across all readers and device types, not per
         * reader.
         */
        private const val MAX_TOKENS_PER_ACCOUNT = 1000
    }
}
