package com.stripe.core.storage

import android.content.Context

import java.io.File

internal class DefaultRoomDbHelper(private val context: Context) : RoomDbHelper {

    override fun getDatabaseFiles(name: String): List<File> {
        val databaseFile = context.getDatabasePath(name)
        // Side files sit next to the database file, named by appending each suffix to its path
        val extraFiles =
            RoomDbHelper.DATABASE_EXTRA_FILES_SUFFIXES.map {
                File(databaseFile.path + it)
            }
        // Side files come first in the returned list and the main database file comes last.
        return extraFiles + databaseFile
    }

    override fun deleteDatabase(name: String) {
        context.deleteDatabase(name)
    }
}
