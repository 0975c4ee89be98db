/*
 * Stores and reads encrypted local session tokens in SQLite. Every read goes through query and
 * toEntity, which map cursor rows back to entities. Lookups select by account, reader serial and
 * device type. getOldestByAccount and deleteByIds together let a caller trim an account's oldest
 * tokens.
 */
package com.stripe.offlinemode.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.time.Instant

/**
 * The stored local session tokens, encrypted, per account and reader.
 */
internal interface LocalSessionTokenDao {
    suspend fun insert(entity: LocalSessionTokenEntity): Long

    suspend fun getByDeviceAndAccount(serialNumber: String, accountId: String, deviceType: String): LocalSessionTokenEntity?

    suspend fun getCountByAccount(accountId: String): Int

    suspend fun getOldestByAccount(accountId: String, limit: Int): List<LocalSessionTokenEntity>

    suspend fun deleteByIds(ids: List<Long>)
}

/**
 * The tokens in the offline database's local_session_token table. For one reader of one account
 * the newest token is the one read.
 */
internal class SqliteLocalSessionTokenDao(private val database: () -> SQLiteDatabase) : LocalSessionTokenDao {
    /**
     * insertOrThrow throws on a failed insert rather than returning -1, so the id set on the
     * entity is a real row id. The id column is not written, so the database assigns it.
     */
    override suspend fun insert(entity: LocalSessionTokenEntity): Long =
        database().insertOrThrow(
            TABLE,
            null,
            ContentValues().apply {
                put("account_id", entity.accountId)
                put("serial_number", entity.serialNumber)
                put("device_type", entity.deviceType)
                put("encrypted_data", entity.encryptedData)
                put("encryption_iv", entity.encryptionIv)
                put("created", entity.created.toEpochMilli())
            },
        ).also { entity.id = it }

    /**
     * Several rows can match one reader and account. Ordering by created and then id, both
     * descending, with a limit of 1 returns the newest, and the later-inserted row wins a tie on
     * created. No match gives null.
     */
    override suspend fun getByDeviceAndAccount(
        serialNumber: String,
        accountId: String,
        deviceType: String,
    ): LocalSessionTokenEntity? =
        query(
            "serial_number = ? AND account_id = ? AND device_type = ?",
            arrayOf(serialNumber, accountId, deviceType),
            "created DESC, id DESC",
            "1",
        ).firstOrNull()

    override suspend fun getCountByAccount(accountId: String): Int =
        database().rawQuery("SELECT COUNT(*) FROM $TABLE WHERE account_id = ?", arrayOf(accountId)).use {
            if (it.moveToFirst()) it.getInt(0) else 0
        }

    /**
     * With limit 3 and five tokens, this returns the three earliest created, with ties broken by
     * the lower id.
     */
    override suspend fun getOldestByAccount(accountId: String, limit: Int): List<LocalSessionTokenEntity> =
        query("account_id = ?", arrayOf(accountId), "created ASC, id ASC", limit.toString())

    override suspend fun deleteByIds(ids: List<Long>) {
        // An empty list deletes nothing, so no database call is made.
        if (ids.isEmpty()) return
        // There is one ? per id: three ids give "id IN (?,?,?)", with the ids passed as string
        // arguments.
        val placeholders = ids.joinToString(",") { "?" }
        database().delete(TABLE, "id IN ($placeholders)", ids.map { it.toString() }.toTypedArray())
    }

    private fun query(
        selection: String,
        args: Array<String>,
        orderBy: String,
        limit: String,
    ): List<LocalSessionTokenEntity> =
        database().query(TABLE, null, selection, args, null, null, orderBy, limit).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.toEntity()) }
        }

    /**
     * Columns are looked up by name, so a missing column throws instead of reading the wrong one.
     */
    private fun Cursor.toEntity() = LocalSessionTokenEntity(
        accountId = getString(getColumnIndexOrThrow("account_id")),
        serialNumber = getString(getColumnIndexOrThrow("serial_number")),
        deviceType = getString(getColumnIndexOrThrow("device_type")),
        encryptedData = getBlob(getColumnIndexOrThrow("encrypted_data")),
        encryptionIv = getBlob(getColumnIndexOrThrow("encryption_iv")),
        created = Instant.ofEpochMilli(getLong(getColumnIndexOrThrow("created"))),
        id = getLong(getColumnIndexOrThrow("id")),
    )

    companion object {
        const val TABLE = "local_session_token"
    }
}
