/*
 * Creates the SQLite file that holds local session tokens and opens it once per provider.
 * OfflineDatabase builds the token table and its account_id index when the file is first made. Its
 * DAO asks for writableDatabase on each call instead of keeping one. OfflineDatabaseProvider opens
 * the database lazily with the application context, and every property delegated to it gets that
 * same instance.
 */
package com.stripe.offlinemode.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.reflect.KProperty

/**
 * The SDK's offline database on the device.
 */
class OfflineDatabase(context: Context, name: String? = DATABASE_NAME) :
    SQLiteOpenHelper(context, name, null, VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE ${SqliteLocalSessionTokenDao.TABLE} (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "account_id TEXT NOT NULL, " +
                "serial_number TEXT NOT NULL, " +
                "device_type TEXT NOT NULL, " +
                "encrypted_data BLOB NOT NULL, " +
                "encryption_iv BLOB NOT NULL, " +
                "created INTEGER NOT NULL)",
        )
        db.execSQL(
            "CREATE INDEX index_local_session_token_account_id ON ${SqliteLocalSessionTokenDao.TABLE} (account_id)",
        )
    }

    /**
     * With VERSION at 1, no upgrade has run yet; a higher VERSION would leave the existing tables
     * as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    internal fun localSessionTokenDao(): LocalSessionTokenDao = SqliteLocalSessionTokenDao { writableDatabase }

    private companion object {
        const val DATABASE_NAME = "stripe_offline.db"
        const val VERSION = 1
    }
}

/**
 * Opens the offline database on first use, once; a property delegated to it gets that database.
 */
class OfflineDatabaseProvider(context: Context) {
    private val database by lazy { OfflineDatabase(context.applicationContext) }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): OfflineDatabase = database
}
