package com.stripe.sqldelight

/**
 * The result of a database operation; a failure says whether the file itself is unusable.
 */
sealed class DbOutcome<out T> {
    data class Success<T>(val value: T) : DbOutcome<T>()

    sealed class Failure(val cause: Throwable) : DbOutcome<Nothing>() {
        /** The database file is damaged or not a database: it should be deleted and made anew. */
        class CorruptFile(cause: Throwable) : Failure(cause)

        class OutOfMemory(cause: Throwable) : Failure(cause)

        class Other(cause: Throwable) : Failure(cause)
    }
}

fun DbOutcome.Failure.throwable(): Throwable = cause
