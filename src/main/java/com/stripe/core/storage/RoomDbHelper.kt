package com.stripe.core.storage

import java.io.File

/** Finds and deletes a database's files: the database and SQLite's sidecar files. */
interface RoomDbHelper {
    fun getDatabaseFiles(name: String): List<File>

    fun deleteDatabase(name: String)

    companion object {
        val DATABASE_EXTRA_FILES_SUFFIXES = listOf("-shm", "-wal")
    }
}
