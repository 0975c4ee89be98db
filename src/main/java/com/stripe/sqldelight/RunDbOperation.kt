package com.stripe.sqldelight

import android.content.Context
import java.sql.SQLException

/**
 * Runs database operations, turning what they throw into a [DbOutcome.Failure], and deletes
 * database files in the app's database folder.
 */
class RunDbOperation(private val context: Context) {
    fun <T> runOperation(block: () -> T): DbOutcome<T> =
        try {
            DbOutcome.Success(block())
        } catch (e: OutOfMemoryError) {
            DbOutcome.Failure.OutOfMemory(e)
        } catch (e: Exception) {
            if (e.isCorruptFile()) DbOutcome.Failure.CorruptFile(e) else DbOutcome.Failure.Other(e)
        }

    fun deleteDatabaseFile(fileName: String): Boolean = context.deleteDatabase(fileName)

    private fun Exception.isCorruptFile(): Boolean =
        generateSequence<Throwable>(this) { it.cause }.any { t ->
            t is SQLException && CORRUPT_CODES.any { t.message.orEmpty().contains(it) }
        }

    private companion object {
        val CORRUPT_CODES = listOf("SQLITE_CORRUPT", "SQLITE_NOTADB")
    }
}
