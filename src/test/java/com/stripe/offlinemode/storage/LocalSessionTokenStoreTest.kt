/*
 * Checks the local session token DAO together with the token cipher on Robolectric. Tokens are
 * encrypted before insert and decrypted after reading. A lookup filters by serial, account and
 * device type, while counts and oldest-first queries cover an account's rows across every serial.
 */
package com.stripe.offlinemode.storage

import org.robolectric.RuntimeEnvironment
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.proto.model.offline_mode.LocalSessionToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.KeyGenerator

@RunWith(RobolectricTestRunner::class)
class LocalSessionTokenStoreTest {
    private val dao = OfflineDatabase(RuntimeEnvironment.getApplication(), null).localSessionTokenDao()
    /**
     * A fresh 256-bit AES key is made for each test instance, so stored rows decrypt only with
     * this cipher.
     */
    private val cipher = LocalSessionTokenCipher(
        OfflineCipherProvider().get(),
        KeyGenerator.getInstance("AES").apply { init(256) }.generateKey(),
    )

    private fun token(serial: String, value: String, createdAt: Long, account: String = "acct_1") =
        LocalSessionToken(account_id = account, serial_number = serial, device_type = "stripe_m2", token = value, created_at = createdAt)

    @Test
    fun tokensAreStoredEncryptedAndReadNewestFirst() = runBlocking {
        // Three rows for acct_1 on two serials and one newer row for acct_2; the account filter is
        // what keeps lst_foreign out of the SN1 lookup.
        dao.insert(cipher.encrypt(token("SN1", "lst_old", 1_000)))
        dao.insert(cipher.encrypt(token("SN1", "lst_new", 2_000)))
        dao.insert(cipher.encrypt(token("SN2", "lst_other", 1_500)))
        dao.insert(cipher.encrypt(token("SN1", "lst_foreign", 3_000, account = "acct_2")))

        val stored = dao.getByDeviceAndAccount("SN1", "acct_1", "stripe_m2")!!
        // The stored bytes do not contain the plaintext token, yet they decrypt to the newest
        // acct_1 token for SN1.
        assertFalse(String(stored.encryptedData).contains("lst_new"))
        assertEquals("lst_new", cipher.decrypt(stored).token)
        assertEquals(3, dao.getCountByAccount("acct_1"))

        // Takes the two oldest acct_1 rows across serials by created_at: 1,000 (SN1) and then
        // 1,500 (SN2).
        val oldest = dao.getOldestByAccount("acct_1", 2)
        assertEquals(listOf("lst_old", "lst_other"), oldest.map { cipher.decrypt(it).token })
        // Deleting them leaves only lst_new; SN2 had no other acct_1 row, so its lookup now
        // returns null.
        dao.deleteByIds(oldest.map { it.id })
        assertEquals(1, dao.getCountByAccount("acct_1"))
        assertEquals(null, dao.getByDeviceAndAccount("SN2", "acct_1", "stripe_m2"))
    }
}
